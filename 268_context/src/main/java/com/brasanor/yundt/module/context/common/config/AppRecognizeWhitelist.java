/*
 * Bound holder for the recognition whitelist. setIps mirrors the IP list into a lookup map, and
 * setUrls passes the URL list and the current regex fragment to the UrlWhiteList matcher.
 */
package com.brasanor.yundt.module.context.common.config;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AppRecognizeWhitelist {
    private List<String> ips = new LinkedList<>();
    private List<String> urls = new LinkedList<>();
    private String urlRegexPattern;
    private UrlWhiteList urlWhiteList = new UrlWhiteList();
    // top whiteList ip
    private Map<String, Boolean> ipMap = new HashMap<>();

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
        // Duplicate IPs collapse to one key, and each call replaces the whole map.
        this.ipMap = ips.stream().collect(Collectors.toMap(ip -> ip, ip -> true, (ip1, ip2) -> ip1));
    }

    public Map<String, Boolean> getIpMap() {
        return ipMap;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
        // Reads urlRegexPattern as it stands now, so the pattern must be set before urls to take
        // effect. Repeated calls add to the entries urlWhiteList already holds.
        urlWhiteList.init(urls,urlRegexPattern);
    }

    public UrlWhiteList getUrlWhiteList() {
        return urlWhiteList;
    }

    public String getUrlRegexPattern() {
        return urlRegexPattern;
    }

    public void setUrlRegexPattern(String urlRegexPattern) {
        this.urlRegexPattern = urlRegexPattern;
    }
}
