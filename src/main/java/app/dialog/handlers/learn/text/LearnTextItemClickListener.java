/*
 * Opens the tapped learning document. The click position selects the item in dialog.items, and
 * that item's url goes to ViewDocumentActivity as "playUrl". The positions match because the
 * adapter is built from that same list.
 */
package app.dialog.handlers.learn.text;

import garlarix.app.com.driverlicence.dialog.learn.learn_text.LearnTextDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class LearnTextItemClickListener implements AdapterView.OnItemClickListener {
  public final LearnTextDialog dialog;

  public LearnTextItemClickListener(LearnTextDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Intent i = new Intent(dialog, ViewDocumentActivity.class);
    i.putExtra("playUrl", dialog.items.get(position).url);
    dialog.startActivity(i);
  }
}
