/*
 * Wraps a byte array, storing and returning the same array reference without copying.
 */
package com.priterex.android.essentialkit.common;

public class BytesWrapper
{
    private final byte[] bytes;

    public BytesWrapper (byte[] bytes)
    {
        this.bytes = bytes;
    }

    public byte[] getBytes ()
    {
        return bytes;
    }
}
