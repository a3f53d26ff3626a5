/*
 * Static builders and parsers for the firmware and font upgrade exchange: an upgrade-mode check, a
 * file size check, data uploads and a restart, each reply expected as a 4-byte frame. isFont
 * selects the sub-command, 1 and 3 for firmware or 2 and 4 for font, and the parsers check that
 * the reply echoes it. The int constants are the codes that parseUpgradeFileSizeCheckCMD returns.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

/**
 * 固件或字库升级指令 , 返回值包含了响应码,
 */

public class JXFirmwareFontUpgrade
{
	public static int SUCCESS = 0;
	public static int ERROR_UPGRADE_MODE = 1; // 示例为当前不在升级模式,需要进入升级模式
	public static int ERROR_FILE_ZERO_SIZE = 2; // 错误信息为提交大小的文件为0
	public static int ERROR_FILE_OVER_SIZE = 3; // 错误为数据超size或升级文件超过最大容量
	public static int ERROR_NOT_DEFINED = 4; // 未定义错误

	public static byte[] createUpgradeModeCheckCMD()
	{
		byte[] cmd = { 0x10, 0x08, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF };
		return cmd;
	}

	public static boolean parseUpgradeModeCheck(byte[] data)
	{
		JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeModeCheck", data);
		// Accepts only the exact reply 10 08 00 00.
		if (data == null || data.length != 4)
		{
			return false;
		}
		if (data[0] != 0x10)
		{
			return false;
		}
		if (data[1] != 0x08)
		{
			return false;
		}
		if (data[2] != 0x00)
		{
			return false;
		}
		if (data[3] != 0x00)
		{
			return false;
		}
		return true;
	}

	public static byte[] createUpgradeFileSizeCheckCMD(int size, boolean isFont)
	{
		byte[] data = new byte[4];
		data[0] = (byte) (size & 0xFF);
		data[1] = (byte) ((size >> 8) & 0xFF);
		data[2] = (byte) ((size >> 16) & 0xFF);
		data[3] = (byte) ((size >> 24) & 0xFF);
		int crc = SDKUtil.crc(data);
		// Header 0x10 0x08, sub-command, a fixed two-byte length of 4, then the size and its CRC,
		// both low byte first, 11 bytes in all; the sub-command placed here is overwritten just
		// below.
		byte[] cmd = { 0x10, 0x08, 0x01, 0x04, 0x00,// 5
				data[0], data[1], data[2], data[3], (byte) (crc & 0xff), (byte) ((crc >> 8) & 0xff),// 11
		};
		cmd[2] = isFont ? (byte) 0x02 : (byte) 0x01;
		return cmd;
	}

	public static int parseUpgradeFileSizeCheckCMD(byte[] data, boolean isFont)
	{
		JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeFileSizeCheckCMD font=" + isFont, data);
		if (data == null || data.length != 4
				|| (isFont ? data[2] != (byte) 0x02 : data[2] != (byte) 0x01))
		{
			return ERROR_NOT_DEFINED;
		}
		else
		{
			if (data[3] == (byte) 0x00)
			{
				return SUCCESS;
			}
			else
			{
				// Status 0xFD maps to the zero-size code and 0xFC to the over-size code; every
				// other nonzero status is ERROR_NOT_DEFINED.
				if (data[3] == (byte) 0xFD)
					return ERROR_FILE_ZERO_SIZE;
				else if (data[3] == (byte) 0xFC)
					return ERROR_FILE_OVER_SIZE;
				else
				{
					JXLog.e("JXFirmwareFontUpgrade",
							"parseUpgradeFileSizeCheckCMD not defined response "
									+ data[3]);
					return ERROR_NOT_DEFINED;
				}
			}
		}
	}

	public static byte[] createUpgradeFileUploadCMD(byte[] data, boolean isFont)
	{
		// Five header bytes, the chunk, its CRC and a trailing zero: a 256-byte chunk gives a
		// 264-byte frame with length bytes 00 01, and only the low 16 bits of the length are
		// encoded.
		byte[] cmd = new byte[7 + data.length + 1];
		cmd[0] = 0x10;
		cmd[1] = 0x08;
		cmd[2] = isFont ? (byte) 0x04 : (byte) 0x03;
		cmd[3] = (byte) (data.length & 0xff);
		cmd[4] = (byte) ((data.length >> 8) & 0xff);
		int crc = SDKUtil.crc(data);
		cmd[(cmd.length - 3)] = (byte) (crc & 0xff);
		cmd[(cmd.length - 2)] = (byte) ((crc >> 8) & 0xff);
		cmd[(cmd.length - 1)] = (byte) 0x00;

		System.arraycopy(data, 0, cmd, 5, data.length);
		return cmd;
	}

	public static boolean parseUpgradeFileUpload(byte[] data, boolean isFont)
	{
		JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeFileUpload font=" + isFont, data);
		// Succeeds only on a 4-byte reply echoing the sub-command with status 0; bytes 0 and 1 are
		// not checked.
		return !(data == null
				|| (data.length != 4 || (isFont ? data[2] != (byte) 0x04 : data[2] != 0x03) || data[3] != 0x00));
	}

	public static boolean parseUpgradeRestartCheck(byte[] data)
	{
		JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeRestartCheck ", data);
		if (data == null || data.length != 4)
			return false;
		// Only byte 2, which must be 0x10, and the status byte are checked.
		if ((data[2] != 0x10))
			return false;
		if (data[3] != 0x00)
			return false;
		return true;
	}

	public static byte[] createUpgradeRestartCMD()
	{
		byte[] cmd = { 0x10, 0x08, 0x10, 0x00, 0x00, (byte) 0xff, (byte) 0xff };
		return cmd;
	}
}
