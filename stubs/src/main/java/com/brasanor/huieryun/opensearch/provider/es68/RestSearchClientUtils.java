// Stand-in for the platform class com.brasanor.huieryun.opensearch.provider.es68.RestSearchClientUtils.
package com.brasanor.huieryun.opensearch.provider.es68;

import com.brasanor.huieryun.opensearch.vo.OpenSearchVo;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;

import java.util.Arrays;

public final class RestSearchClientUtils {

    private RestSearchClientUtils() {
    }

    /** A client of the cluster the settings name; it connects on its first request. */
    public static RestHighLevelClient createClient(OpenSearchVo vo) {
        HttpHost[] hosts = Arrays.stream(vo.getHosts().split(","))
                .map(host -> HttpHost.create(vo.getScheme() + "://" + host.trim())).toArray(HttpHost[]::new);
        RestClientBuilder builder = RestClient.builder(hosts);
        if (vo.getUserName() != null) {
            BasicCredentialsProvider credentials = new BasicCredentialsProvider();
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(vo.getUserName(), vo.getPassword()));
            builder.setHttpClientConfigCallback(http -> http.setDefaultCredentialsProvider(credentials));
        }
        return new RestHighLevelClient(builder);
    }
}
