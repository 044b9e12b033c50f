/*
 * Callback for an asset load: onSuccess receives the bytes, and onFailure receives an error
 * message.
 */
package com.priterex.android.essentialkit.common.interfaces;

import com.priterex.android.essentialkit.common.BytesWrapper;

public interface ILoadAssetListener
{
    void onSuccess (BytesWrapper data);

    void onFailure (String error);
}
