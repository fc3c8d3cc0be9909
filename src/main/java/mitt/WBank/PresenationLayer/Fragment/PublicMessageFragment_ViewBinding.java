package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class PublicMessageFragment_ViewBinding implements Unbinder {
  private PublicMessageFragment target;

  public PublicMessageFragment_ViewBinding(PublicMessageFragment target, View source) {
    this.target = target;

    target.mPublicNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.publicMessageRecyclerView, "field 'mPublicNotificationsRecyclerView'", RecyclerView.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
    target.viewGroupBoxIsEmpty = Utils.findRequiredViewAsType(source, R.id.view_box_is_empty, "field 'viewGroupBoxIsEmpty'", ViewGroup.class);
  }
}
