/*
 * Dialog button handler that cancels the dialog it is attached to, which fires that dialog's
 * cancel listener if one is set.
 */
package app.network;

import android.content.DialogInterface;

class DialogCancelListener  implements DialogInterface.OnClickListener
{
    final ApiRequest apiRequest;

    DialogCancelListener(ApiRequest apiRequest)
    {
        this.apiRequest = apiRequest;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
