package com.sc.wxyk.entity;

import java.io.Serializable;

/**
 * Serializable but has no fields, so a serialized instance carries no data.
 */
public class DownloadingNewEntity implements Serializable {
}
