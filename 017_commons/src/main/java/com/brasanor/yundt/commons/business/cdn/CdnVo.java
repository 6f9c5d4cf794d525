/*
 * Holds a pair of URL strings, one labelled OSS and one labelled CDN, on top of BaseVo; both stay
 * null until set.
 */
package com.brasanor.yundt.commons.business.cdn;

import com.brasanor.vo.BaseVo;

public class CdnVo extends BaseVo{

	private String ossUrl;
	
	private String cdnUrl;

	public String getOssUrl() {
		return ossUrl;
	}

	public void setOssUrl(String ossUrl) {
		this.ossUrl = ossUrl;
	}

	public String getCdnUrl() {
		return cdnUrl;
	}

	public void setCdnUrl(String cdnUrl) {
		this.cdnUrl = cdnUrl;
	}
	
	
	
}
