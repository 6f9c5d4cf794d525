/*
 * Trims a URL to its scheme and host by cutting at the first slash found from index 9.
 */
package com.brasanor.yundt.cube.center.user.biz.util;

public class HostnameUtil {

    public static String extraSiteName(String hostname) {
        int pos = hostname.indexOf("/",9);

        if(pos>0){
            return hostname.substring(0,pos);
        }
        return hostname;
    }
}
