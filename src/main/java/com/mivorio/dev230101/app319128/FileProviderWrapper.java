/*
 * Subclasses the support FileProvider unchanged, adding no members of its own.
 */
package com.mivorio.dev230101.app319128;

import android.support.v4.content.FileProvider;

public class FileProviderWrapper extends FileProvider {
}
