/*
 * Connects SignUpActivity's fields and click methods to the views in source. Each required view is
 * looked up by id, cast to its field type and stored on the target. loginBtn and newAccountBtn get
 * debounced listeners that call checkValidation and createNewAccount. unbind reverses this once,
 * clearing the fields and both listeners; a second call throws IllegalStateException.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;
    private View loginButtonView;
    private View newAccountButtonView;

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the inflated layout.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'mLoginLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'mLoginButton' and method 'checkValidation'");
        target.mLoginButton = Utils.castView(view, R.id.loginBtn, "field 'mLoginButton'", Button.class);
        // Kept so that unbind can remove the listener later.
        loginButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread post, so rapid taps call checkValidation only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkValidation(v);
            }
        });
        target.mLineaeLayout = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'mLineaeLayout'", LinearLayout.class);
        // newAccountBtn has no field on the target and is looked up only for its click method.
        view = Utils.findRequiredView(source, R.id.newAccountBtn, "method 'createNewAccount'");
        newAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewAccount(v);
            }
        });
    }

    @Override
    public void unbind() {
        SignUpActivity target = this.target;
        // The target field also acts as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserName = null;
        target.mPassword = null;
        target.mLoginLayout = null;
        target.mLoginButton = null;
        target.mLineaeLayout = null;

        // Listeners are detached before the references are dropped, so the buttons stop calling
        // into the released activity.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        newAccountButtonView.setOnClickListener(null);
        newAccountButtonView = null;
    }
}
