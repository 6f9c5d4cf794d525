// Starts a one-node Elasticsearch 6.8 server from the served package for the item center's search
// (huieryun.opensearch.hosts); not part of the program: no bean, started by hand. Arguments: HTTP port
// (9200), data folder (a new temp folder). Creates the index yundt_item_search with item_index_mapping.json, and the
// price center's policy indexes with price_index_mapping.json.
package com.brasanor.huieryun.opensearch.standin;

import java.nio.file.Files;
import java.util.List;

import org.elasticsearch.client.IndicesAdminClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.transport.Netty4Plugin;

public class SearchServer extends Node {

    public SearchServer(Settings settings) {
        super(InternalSettingsPreparer.prepareEnvironment(settings, null), List.of(Netty4Plugin.class), true);
    }

    @Override
    protected void registerDerivedNodeNameWithLogger(String name) {
    }

    public static void main(String[] args) throws Exception {
        // Elasticsearch sets logger levels through log4j-core (not in the jar: add it with -Dloader.path).
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.core.impl.Log4jContextFactory");
        String home = args.length > 1 ? args[1] : Files.createTempDirectory("es").toString();
        Node node = new SearchServer(Settings.builder().put("path.home", home).put("discovery.type", "single-node")
                .put("network.host", "127.0.0.1").put("http.port", args.length > 0 ? args[0] : "9200").build()).start();
        IndicesAdminClient indices = node.client().admin().indices();
        if (!indices.prepareExists("yundt_item_search").get().isExists()) {
            indices.prepareCreate("yundt_item_search").addMapping("item_search", new String(
                    SearchServer.class.getResourceAsStream("/item_index_mapping.json").readAllBytes()), XContentType.JSON).get();
        }
        // The price center's policy indexes: texts kept whole (terms and ranges on codes and "yyyy-MM-dd HH:mm:ss" times),
        // itemList nested (its queries name it so).
        String[][] priceIndexes = {{"yundt_price_policy_aliase", "price_policy"}, {"yundt_price_limit_policy", "price_limit_policy"},
                {"yundt_price_discount_policy", "discount_policy"}};
        for (String[] index : priceIndexes) {
            if (!indices.prepareExists(index[0]).get().isExists()) {
                indices.prepareCreate(index[0]).addMapping(index[1], new String(
                        SearchServer.class.getResourceAsStream("/price_index_mapping.json").readAllBytes()), XContentType.JSON).get();
            }
        }
        System.out.println("Search server on 127.0.0.1:" + node.settings().get("http.port") + ", data in " + home);
        Thread.currentThread().join();
    }
}
