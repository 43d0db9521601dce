package com.sc.lk.education.ui.activity;

/**
 * The audio picker of the upload menu: FileActivity's list for "position" 1 (local audio), which
 * returns the picked files under "key_bean".
 */
public class UploadMusicActivity extends FileActivity {
}
