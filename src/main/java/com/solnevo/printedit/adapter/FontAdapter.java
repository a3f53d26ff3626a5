/*
 * Lists downloadable fonts, each row showing a preview image and a circular progress view that
 * reflects whether the font file exists under /pqprint/font/. Tapping a row whose font is missing
 * downloads it through DownloadUtil and streams the progress into that row's ring. Tapping a font
 * already on disk depends on the mode given at construction: mode 1 passes the file name and font
 * name to a listener, and any other mode deletes the file. Each ring is tagged with its bean, and
 * the download callbacks check that tag so they never repaint a row that has since been rebound to
 * another font.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivinor.library.CircleProgressView;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.FontBean;
import com.solnevo.printedit.databinding.ItemFontBinding;
import com.solnevo.printedit.util.DownloadUtil;

import java.io.File;
import java.util.List;

public class FontAdapter extends BaseRecyclerAdapter<ItemFontBinding, FontBean> {
    private OnItemMyClickListener onItemMyClickListener;
    /**
     * Fixed at construction: 1 shows downloaded fonts as usable (the available label in color3),
     * and any other value shows them as deletable (the del label in red).
     */
    private int type;

    public FontAdapter(Context context, List<FontBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public ItemFontBinding bindingInflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_font, parent, false);
    }

    @Override
    public void bindingModel(final ItemFontBinding vbind, final int position, final FontBean item) {
        vbind.setModel(item);
        // The tag ties the ring to this bean, and the download callbacks compare it by reference
        // before touching the ring, because a recycled row may by then show another font.
        vbind.cvProgress.setTag(item);
        // The preview image sits next to the font file, with a .png extension
        String downUrl = item.getDownUrl();
        int dotIndex = downUrl == null ? -1 : downUrl.lastIndexOf(".");
        String downloadUrl = dotIndex < 0 ? null : downUrl.substring(0, dotIndex) + ".png";
        // For a download URL ending in song.ttf the preview loaded is song.png; a URL without a
        // dot loads no preview. The placeholder shows while loading and the error image if loading fails.
        PicassoUtil.getPicasso().load(downloadUrl).placeholder(com.solnevo.base.R.drawable.icon_no_photo).error(com.solnevo.base.R.drawable.ic_loading_failed).into(vbind.llImage);
        // The divider is hidden only under the last item, and both branches are needed because
        // recycled rows keep the visibility set for an earlier position.
        if (position == mData.size() - 1)
            vbind.vLine.setVisibility(View.GONE);
        else
            vbind.vLine.setVisibility(View.VISIBLE);
        // The ring state is set from disk only for fonts that have a name.
        if (!TextUtils.isEmpty(item.getFontName())) {
            // The file is looked up by the name MyUtil.getNameFromUrl returns for the download
            // URL, relative to /pqprint/font/. Progress 100 marks a downloaded font and 0 one
            // still to fetch.
            if (SDCardUtil.isFileExists("/pqprint/font/" + MyUtil.getNameFromUrl(item.getDownUrl()), getmContext())) {
                if (type == 1) {
                    vbind.cvProgress.setCompleteText(getmContext().getString(com.mivinor.library.R.string.available));
                    vbind.cvProgress.setProgressTextColor(getmContext().getResources().getColor(R.color.color3));
                    vbind.cvProgress.setStartColor(getmContext().getResources().getColor(R.color.color3));
                    vbind.cvProgress.setEndColor(getmContext().getResources().getColor(R.color.color3));
                } else {
                    vbind.cvProgress.setCompleteText(getmContext().getString(R.string.del));
                    vbind.cvProgress.setProgressTextColor(getmContext().getResources().getColor(R.color.red));
                    vbind.cvProgress.setStartColor(getmContext().getResources().getColor(R.color.red));
                    vbind.cvProgress.setEndColor(getmContext().getResources().getColor(R.color.red));
                }
                vbind.cvProgress.setProgress(100);
            } else
                vbind.cvProgress.setProgress(0);
        }
        vbind.llFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existence is checked again at tap time, so a file downloaded or deleted since
                // binding sends the tap down the right branch.
                String fileName = MyUtil.getNameFromUrl(item.getDownUrl());
                if (!SDCardUtil.isFileExists("/pqprint/font/" + fileName, getmContext())) {
                    downloadFont(v, item, vbind.cvProgress);
                } else {
                    if (type == 1) {
                        if (onItemMyClickListener != null)
                            onItemMyClickListener.onItemClick(fileName, item.getFontName());
                    } else {
                        // After the delete the ring drops to 0 in color3, so the next tap finds no
                        // file and downloads the font again.
                        File file = new File(SDCardUtil.isExistDir("/pqprint/font/", getmContext()), fileName);
                        file.delete();
                        vbind.cvProgress.setProgress(0);
                        vbind.cvProgress.setProgressTextColor(getmContext().getResources().getColor(R.color.color3));
                        vbind.cvProgress.setStartColor(getmContext().getResources().getColor(R.color.color3));
                        vbind.cvProgress.setEndColor(getmContext().getResources().getColor(R.color.color3));
                    }
                }
            }
        });
    }

    public void setOnItemMyClickListener(OnItemMyClickListener onItemMyClickListener) {
        this.onItemMyClickListener = onItemMyClickListener;
    }

    /**
     * Receives the font's file name under /pqprint/font/ and its display name when a downloaded
     * font is tapped in mode 1.
     */
    public interface OnItemMyClickListener {
        void onItemClick(String fontFile, String fontName);
    }

    /**
     * Starts the download into /pqprint/font/ and reports its result only through the listener
     * below; an empty URL just shows an error toast.
     */
    private void downloadFont(final View v, final FontBean bean, final CircleProgressView cvProgress) {
        if (TextUtils.isEmpty(bean.getDownUrl())) {
            ToastUtils.shortToast(getmContext().getString(R.string.download_address_error));
            return;
        }
        // The tapped view stays disabled until success or failure re-enables it, so repeated taps
        // on it do not start a second download.
        v.setEnabled(false);
        ToastUtils.shortToast(getmContext().getString(R.string.font_download));
        DownloadUtil.get().download(bean.getDownUrl(), getmContext(), "/pqprint/font/", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                v.setEnabled(true);
                // If the ring has been rebound to another bean, only the toast is shown, because
                // that row's own binding reads its state from disk.
                if (cvProgress.getTag() != bean) {
                    ToastUtils.shortToast(getmContext().getString(R.string.download_completed));
                    return;
                }
                if (type == 1) {
                    cvProgress.setCompleteText(getmContext().getString(com.mivinor.library.R.string.available));
                    cvProgress.setProgressTextColor(getmContext().getResources().getColor(R.color.color3));
                    cvProgress.setStartColor(getmContext().getResources().getColor(R.color.color3));
                    cvProgress.setEndColor(getmContext().getResources().getColor(R.color.color3));
                } else {
                    cvProgress.setCompleteText(getmContext().getString(R.string.del));
                    cvProgress.setProgressTextColor(getmContext().getResources().getColor(R.color.red));
                    cvProgress.setStartColor(getmContext().getResources().getColor(R.color.red));
                    cvProgress.setEndColor(getmContext().getResources().getColor(R.color.red));
                }
                cvProgress.setProgress(100);
                ToastUtils.shortToast(getmContext().getString(R.string.download_completed));
            }

            @Override
            public void onDownloading(Integer integer) {
                // Progress values from the downloader go to the ring while it still shows this font.
                if (cvProgress.getTag() == bean)
                    cvProgress.setProgress(integer);
            }

            @Override
            public void onDownloadFailed(Throwable e) {
                // The file at the target name is deleted so that the existence checks in
                // bindingModel and in the click handler treat the font as missing, and the next
                // tap retries the download.
                File file = new File(SDCardUtil.isExistDir("/pqprint/font/", getmContext()), MyUtil.getNameFromUrl(bean.getDownUrl()));
                file.delete();
                v.setEnabled(true);
                if (cvProgress.getTag() == bean)
                    cvProgress.setProgress(0);
                ToastUtils.shortToast(getmContext().getString(R.string.download_failed));
            }
        });
    }
}
