// Starts a one-node Elasticsearch 6.8 server from the served package for the item center's search
// (huieryun.opensearch.hosts); not part of the program: no bean, started by hand. Arguments: HTTP port
// (9200), data folder (a new temp folder). Creates the index yundt_item_search with item_index_mapping.json, and the
// price center's policy indexes with price_index_mapping.json, the rebate center's use rule index and the promotion center's item activity prices and tags. Updates and deletes by query come from the served reindex
// module; of scripts it runs only the one update the program's search stand-in sends (UpdateFieldsScriptPlugin).
package com.brasanor.huieryun.opensearch.standin;

import java.nio.file.Files;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.elasticsearch.client.IndicesAdminClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.reindex.ReindexPlugin;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.plugins.Plugin;
import org.elasticsearch.plugins.ScriptPlugin;
import org.elasticsearch.script.ScriptContext;
import org.elasticsearch.script.ScriptEngine;
import org.elasticsearch.script.UpdateScript;
import org.elasticsearch.transport.Netty4Plugin;

public class SearchServer extends Node {

    public SearchServer(Settings settings) {
        super(InternalSettingsPreparer.prepareEnvironment(settings, null), List.of(Netty4Plugin.class, ReindexPlugin.class, UpdateFieldsScriptPlugin.class), true);
    }

    /**
     * The update by query of RestSearchIndexService.updateDataByCondition: its script (lang painless) copies the given
     * fields onto each document found. That one script text is carried out; no script language is here, so any other
     * is refused.
     */
    public static class UpdateFieldsScriptPlugin extends Plugin implements ScriptPlugin {

        static final String SOURCE = "ctx._source.putAll(params.fields)";

        @Override
        public ScriptEngine getScriptEngine(Settings settings, Collection<ScriptContext<?>> contexts) {
            return new ScriptEngine() {
                @Override
                public String getType() {
                    return "painless";
                }

                @Override
                @SuppressWarnings("unchecked")
                public <T> T compile(String name, String code, ScriptContext<T> context, Map<String, String> options) {
                    if (!SOURCE.equals(code) || context != UpdateScript.CONTEXT) {
                        throw new IllegalArgumentException("script not supported here: " + code);
                    }
                    UpdateScript.Factory factory = (params, ctx) -> new UpdateScript(params, ctx) {
                        @Override
                        public void execute() {
                            ((Map<String, Object>) getCtx().get("_source")).putAll((Map<String, Object>) getParams().get("fields"));
                        }
                    };
                    return context.factoryClazz.cast(factory);
                }
            };
        }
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
        // The rebate center's use rules and the promotion center's item activity prices (names with the empty profile
        // suffix): an order's balance and an item's activity price list read them before anything is written.
        for (String index : new String[] {"rebate_use_rule_", "item_activity_price_"}) {
            if (!indices.prepareExists(index).get().isExists()) {
                indices.prepareCreate(index).get();
            }
        }
        // The promotion center's item activity tags: their reads sort on weight and creation time, which an index that
        // no tag was written to yet doesn't know (the tags' dates come as ISO texts).
        if (!indices.prepareExists("item_activity_tag_").get().isExists()) {
            indices.prepareCreate("item_activity_tag_").addMapping("item",
                    "{\"properties\":{\"weight\":{\"type\":\"long\"},\"createTime\":{\"type\":\"date\"}}}", XContentType.JSON).get();
        }
        System.out.println("Search server on 127.0.0.1:" + node.settings().get("http.port") + ", data in " + home);
        Thread.currentThread().join();
    }
}
