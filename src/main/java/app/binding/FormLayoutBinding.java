package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one form layout. Every field is final, so a binding stays tied to the views
 * it was built with.
 */
public final class FormLayoutBinding {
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

    /**
     * Arguments are positional and come in same-typed pairs, so swapping the title and body inputs
     * or layouts compiles but crosses them.
     */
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
}
