package com.brasanor.yundt.imarketing.commons.enums;

/**
 * Search indexes of the marketing centers: index name (after the configured prefix) and type.
 */
public enum EsIndexEnum {
    MEMBER("member", "member"),
    COUPON("coupon", "coupon"),
    ACTIVITY_JOIN_LOG("activity_join_log", "activity_join_log");

    private final String indexName;
    private final String typeName;

    EsIndexEnum(String indexName, String typeName) {
        this.indexName = indexName;
        this.typeName = typeName;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getTypeName() {
        return typeName;
    }
}
