/*
 * A non-cancelable dialog whose text field, save button and cancel button are bound through
 * ButterKnife in onCreate; it sets no click handlers on them.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitt.WBank.R;

public class EditUserInfoDialog extends BaseSweetDialog {
    
   private void bindViews() {
   ButterKnife.bind (this);
   }
    
    @BindView(R.id.new_text)
    EditText mNewTextEditText;
    @BindView(R.id.save_button)
    Button mSaveButton;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.dialog_edit_user_info);
        bindViews();
        setCancelable (false);
        getWindow ().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        
        
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * dialog, and it passes null to BaseSweetDialog in place of a context.
     */
    protected EditUserInfoDialog() {
        super(null);
    }
}
