package com.sc.wxyk.nxk.download.entity;

public class OwnDownloadInfo {

}
