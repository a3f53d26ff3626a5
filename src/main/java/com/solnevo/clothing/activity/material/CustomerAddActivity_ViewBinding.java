/*
 * Connects CustomerAddActivity to its layout. The constructor looks up sixteen views under source
 * by id, checks each against the type of its field and stores it in the activity. Only tv_complete
 * and ll_del also get a DebouncingOnClickListener that calls onViewClicked. Their views are kept
 * in view7f09055c and view7f09025d so unbind can remove the listeners. unbind nulls every field it
 * set and may run once; a second call throws IllegalStateException.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class CustomerAddActivity_ViewBinding implements Unbinder {
    private CustomerAddActivity target;

    /**
     * Holds the tv_complete view so unbind can detach its click listener.
     */
    private View view7f09055c;

    /**
     * Holds the ll_del view so unbind can detach its click listener.
     */
    private View view7f09025d;

    public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
        // Searches from the window's decor view, so every bound id must be inside the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerAddActivity_ViewBinding(final CustomerAddActivity target, View source) {
        this.target = target;

        View view;
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
        target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // One lookup serves both the tvComplete field and the click listener; castView fails if
        // the view is not a TextView instead of assigning it.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        view7f09055c = view;
        // Clicks pass through DebouncingOnClickListener, which drops a click that arrives
        // immediately after another before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
        target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
        // ll_del is bound the same way as tv_complete; its visibility is set by initView, not
        // here.
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
        target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above instead of
        // touching fields that are already null.
        this.target = null;

        target.layoutTitle = null;
        target.etNum = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etPerson = null;
        target.etPersonPhone = null;
        target.etFax = null;
        target.etEmail = null;
        target.etZipcode = null;
        target.etQq = null;
        target.etComment = null;
        target.tvComplete = null;
        target.shValid = null;
        target.llValid = null;
        target.llDel = null;

        // Listeners are removed before the held views are dropped, so those views no longer call
        // into the activity.
        view7f09055c.setOnClickListener(null);
        view7f09055c = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
    }
}
