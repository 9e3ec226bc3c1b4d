/*
 * A FileProvider subclass that adds nothing of its own.
 */
package com.rennodex.rose;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
