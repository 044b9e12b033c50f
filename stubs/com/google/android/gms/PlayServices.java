// Stand-in for the Google Play services app.
package com.google.android.gms;

import android.os.Bundle;

public class PlayServices extends android.content.BroadcastReceiver
{
    public void onReceive (android.content.Context context, android.content.Intent intent)
    {
        Bundle result = new Bundle ();
        try
        {
            result.putParcelable ("com.google.android.gms.extra.fileDescriptor", context.getContentResolver ().openFileDescriptor (intent.getParcelableExtra ("com.google.android.gms.extras.uri"), "r"));
        }
        catch (Exception e)
        {
        }
        ((android.os.ResultReceiver) intent.getParcelableExtra ("com.google.android.gms.extras.resultReceiver")).send (0, result);
    }
}
