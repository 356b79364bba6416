/*
 * View binding for form_layout. inflate builds the layout with no parent and hands it to bind,
 * which looks up the six child views by id and wraps them, with the root cast to RelativeLayout,
 * in an immutable holder. A missing view makes bind throw a NullPointerException naming that
 * view's resource. A root of another type makes the cast throw ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landevan.uctati.mobilemuslim.R;

public final class FormLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextInputEditText inputTitle;

    @NonNull
    public final TextInputEditText inputBody;

    @NonNull
    public final FloatingActionButton saveButton;

    @NonNull
    public final TextInputLayout titleLayout;

    @NonNull
    public final TextInputLayout bodyLayout;

    public FormLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull TextInputEditText inputTitle,
            @NonNull TextInputEditText inputBody, @NonNull FloatingActionButton saveButton,
            @NonNull TextInputLayout titleLayout, @NonNull TextInputLayout bodyLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.inputTitle = inputTitle;
        this.inputBody = inputBody;
        this.saveButton = saveButton;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed at construction, which is the view inflate created.
        return rootView;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add getRoot() to a window
        // or parent itself.
        return bind(inflater.inflate(R.layout.form_layout, null, false));
    }

    @NonNull
    public static FormLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If input_body and save_button
        // are both absent, only input_body is reported.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) break missingId;
            id = R.id.input_title;
            TextInputEditText inputTitle = rootView.findViewById(id);
            if (inputTitle == null) break missingId;
            id = R.id.input_body;
            TextInputEditText inputBody = rootView.findViewById(id);
            if (inputBody == null) break missingId;
            id = R.id.save_button;
            FloatingActionButton saveButton = rootView.findViewById(id);
            if (saveButton == null) break missingId;
            id = R.id.title_layout;
            TextInputLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) break missingId;
            id = R.id.body_layout;
            TextInputLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) break missingId;
            // Reached only when all six lookups succeeded.
            return new FormLayoutBinding((RelativeLayout) rootView, imageView, inputTitle, inputBody, saveButton, titleLayout, bodyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
