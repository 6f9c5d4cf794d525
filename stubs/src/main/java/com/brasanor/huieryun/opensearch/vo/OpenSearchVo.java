// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.OpenSearchVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

/** Where an Elasticsearch cluster answers: hosts as "host:port" joined by commas, and its account. */
@Data
public class OpenSearchVo {
    private String hosts = "127.0.0.1:9200";
    private String scheme = "http";
    private String userName;
    private String password;
}
