/*
 * Rewrites stored addresses. The remove methods strip an oss or cdn prefix, or swap the oss prefix
 * for a ${cdn} placeholder in rich text. The replace methods put the cdn prefix back. Empty input
 * yields an empty string.
 */
package com.brasanor.yundt.commons.utils;

import com.brasanor.yundt.commons.business.cdn.CdnVo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CDN http、oss、https 地址指向cdn
 */
public class OssCdnUtil {

	private static Logger logger = LoggerFactory.getLogger(OssCdnUtil.class);

	public static CdnVo cdnVo = new CdnVo();


	/*
	去掉地址中的 oss 或 cdn 前缀
	 */
	public static   String removeOssUrl(String url,String oss,String cdn) {

	   if(StringUtils.isEmpty(url)){
		   return "";
	   }

		// Only one prefix is removed: the oss one if present, otherwise the cdn one.
		if(url.contains(oss)){
			url = url.replace(oss,"");
		}else if (url.contains(cdn)){
		 	url = url.replace(cdn,"");
		}

       return url;
	}

	public static  String removeRichTextUrl(String text,String oss,String cdn) {

		if(StringUtils.isEmpty(text)){
			return "";
		}

		if(text.contains(oss) || text.contains(cdn)){
			text = text.replace(oss,"${cdn}");
		}

		return text;
	}


	public static  String replaceOssUrl(String url,String oss,String cdn) {

		if(StringUtils.isEmpty(url)){
			return "";
		}

		if(url.contains(oss)){
			url = url.replace(oss,cdn);
		}else{
			// Without the oss prefix the value is treated as a relative path, so "img/a.png"
			// becomes cdn + "img/a.png".
			url = cdn + url;
		}

		return url;
	}

	public static  String replaceRichTextUrl(String text,String oss,String cdn) {

		if(StringUtils.isEmpty(text)){
			return "";
		}

		if(text.indexOf(oss) != -1){
			text = text.replace(oss,cdn);
		}else{
			// The ${cdn} placeholder is filled in only when no oss prefix occurs in the text.
			text = text.replace("${cdn}",cdn);
		}

		return text;
	}



}
