// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.SearchResultVo.
package com.brasanor.huieryun.opensearch.vo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/** One page of hits (each a document's fields), the number of all hits and, when scrolling, the scroll id. */
@Data
public class SearchResultVo {
    private List<Map<String, Object>> docValues = new ArrayList<>();
    private long totalSize;
    private int startIndex;
    private int pageSize;
    private String scrollId;

    public Long getTotalPageNum() {
        return pageSize <= 0 ? 0L : (totalSize + pageSize - 1) / pageSize;
    }

    /** The hits of this page, each turned into a value by the converter. */
    public <T> List<T> getDocValues(Function<Map<String, Object>, T> converter) {
        return docValues.stream().map(converter).collect(Collectors.toList());
    }

    /** The hits of this page as the given type (a list of documents), by their field names. */
    public <T> T getDocValues(TypeReference<T> type) {
        return new ObjectMapper().configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(docValues, type);
    }
}
