/*
 * Extends FileProvider with no added behaviour, serving files entirely through the inherited
 * implementation.
 */
package com.sc.lk.education.provider;

import android.support.v4.content.FileProvider;

public class downAppProvider extends FileProvider {
}
