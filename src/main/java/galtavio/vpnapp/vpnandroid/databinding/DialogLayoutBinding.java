/*
 * Binds the dialog_layout layout, whose root is a CardView, to two image buttons, an image view
 * and a text view. inflate creates the view, and bind looks up all four children by id, throwing
 * with the resource name of the first one that is absent.
 */
package galtavio.vpnapp.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galtavio.vpnapp.vpnandroid.R;

public final class DialogLayoutBinding implements ViewBinding {
    /**
     * Typed as CardView, unlike the ConstraintLayout roots of the other bindings; bind casts to
     * it, so the layout root must be a CardView.
     */
    private final CardView rootView;

    public final ImageButton ibNo;

    public final ImageButton ibYes;

    public final ImageView ivLogo;

    public final TextView tvTextAv;

    private DialogLayoutBinding(CardView rootView, ImageButton ibNo,
                                ImageButton ibYes, ImageView ivLogo, TextView tvTextAv) {
        this.rootView = rootView;
        this.ibNo = ibNo;
        this.ibYes = ibYes;
        this.ivLogo = ivLogo;
        this.tvTextAv = tvTextAv;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Kept detached here so the returned view is the card itself. parent only lends layout
        // params, and addView below attaches the card when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static DialogLayoutBinding bind(View rootView) {
        int id;
        missingId:{
            // Lookups run in the order ibNo, ibYes, ivLogo, tvTextAv. id tracks the current one so
            // the error names the first missing view; for example, it names ibYes if ibNo is
            // present and ibYes is not.
            id = R.id.ibNo;
            ImageButton ibNo = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ibNo);
            if (ibNo != null) {
                id = R.id.ibYes;
                ImageButton ibYes = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ibYes);
                if (ibYes != null) {
                    id = R.id.ivLogo;
                    ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivLogo);
                    if (ivLogo != null) {
                        id = R.id.tvTextAv;
                        TextView tvTextAv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTextAv);
                        if (tvTextAv != null)
                            return new DialogLayoutBinding((CardView)rootView, ibNo, ibYes, ivLogo, tvTextAv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
