/*
 * Builds a transfer test frame of a requested total size and checks the device's CRC reply against
 * the payload it generated. createCommand must run before parse, since parse computes the CRC over
 * the data array that createCommand fills.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

import java.util.Random;

public class JXBTTransfer implements JXParser
{
	private static final String TAG = "JXBTTransfer";
	private int cmdID = 0;
	private byte[] data;
	private int dataLength;
	private boolean isRandom;
	private byte[] cmd;

	public JXBTTransfer(int cmd_id, int len, boolean isRandom)
	{
		// len is the whole frame: 7 header bytes and one trailing zero are subtracted, so len 100
		// gives a 92-byte payload in a 100-byte frame, and len below 8 gives an empty payload.
		this.dataLength = len - 8;
		if (this.dataLength < 0)
			this.dataLength = 0;
		this.isRandom = isRandom;
		cmdID = cmd_id;
		this.cmd = new byte[(this.dataLength + 7 + 1)];
		this.data = new byte[this.dataLength];
	}

	@Override
	public boolean parse(byte[] back)
	{
		// The reply must be exactly 5 bytes: 0x10, 0x06, the command id, then CRC low and high
		// bytes.
		if ((back.length == 5) && (back[0] == 0x10) && (back[1] == 0x06) && (back[2] == this.cmdID))
		{
			int crc_r = ((int) back[4]) << 8;
			crc_r &= 0xffff;
			crc_r |= (0x0000ff & back[3]);
			int crc_l = SDKUtil.crc(this.data) & 0xffff;
			if (crc_r == crc_l)
			{
				return true;
			} else
			{
				JXLog.e(TAG, "crc = " + crc_r + " 和预期crc = " + crc_l + "不相符");
				return false;
			}
		}
		JXLog.e(TAG, "parse data不符合指令规则");
		return false;
	}

	@Override
	public byte[] createCommand()
	{
		this.cmd[0] = 16;
		this.cmd[1] = 6;
		this.cmd[2] = (byte) (this.cmdID & 0xff);
		this.cmd[3] = (byte) (this.dataLength & 0xff);
		this.cmd[4] = (byte) ((this.dataLength >> 8) & 0xff);
		this.cmd[5] = (byte) ((this.dataLength >> 16) & 0xff);
		this.cmd[6] = (byte) ((this.dataLength >> 24) & 0xff);

		this.cmd[(cmd.length - 1)] = (byte) 0x00;

		if (this.isRandom)
		{
			Random r = new Random(System.currentTimeMillis());
			for (int i = 0; i < this.dataLength; i++)
			{
				// nextInt(0xff) yields 0 to 254, so random payloads never contain 0xff.
				int t = r.nextInt(0xff);
				this.data[i] = (byte) t;
			}
		} else
			for (int i = 0; i < this.dataLength; i++)
				this.data[i] = (byte) (i & 0xff);

		System.arraycopy(this.data, 0, this.cmd, 7, this.dataLength);

		return this.cmd;
	}
}
