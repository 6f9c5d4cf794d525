package com.brasanor.yundt.module.context.common.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class UrlWhiteList {
    // /**/* , /webapp/api/**
    private List<Pattern> wildcards = new ArrayList<>();
    private Map<String, Boolean> precisionMap = new HashMap<>();

    public List<Pattern> getWildcards() {
        return wildcards;
    }

    public Map<String, Boolean> getPrecisionMap() {
        return precisionMap;
    }

    public void init(List<String> apiPaths, String urlRegexPattern){
        // 精确路径使用map查询
        // 非精确路径(包含模式路径)使用正则判断
        String URL_FRAGMENT_WILDCARD = (urlRegexPattern!=null && !urlRegexPattern.isEmpty()) ? urlRegexPattern : "((/[a-zA-Z0-9-|_]+)*|(/\\{[a-zA-Z0-9-|_]+\\}))*";
        String MULTI_WILDCARD = "(" + URL_FRAGMENT_WILDCARD + ")+";
        for (String path : apiPaths) {
            if (path.indexOf("/**") >= 0) {
                // /** -> /(/apple|/banana|/cat)+
                path = path.replace("/**", MULTI_WILDCARD);
                // /* -> /(/apple|/banana|/cat)
                path = path.replace("/*", URL_FRAGMENT_WILDCARD);
                // add to whiteList
                wildcards.add(Pattern.compile(path));
            } else if (path.indexOf("/*") >= 0) {
                // /* -> /(/apple|/banana|/cat)
                path = path.replace("/*", URL_FRAGMENT_WILDCARD);
                // add to whiteList
                wildcards.add(Pattern.compile(path));
            } else {
                //add to whiteList
                precisionMap.put(path, true);
            }
        }
    }

    public boolean isWhiteList(String url){
        // Exact paths are checked first, and a wildcard must match the whole url.
        return precisionMap.containsKey(url)
                || wildcards.stream().anyMatch(pattern -> pattern.matcher(url).matches());
    }
}
