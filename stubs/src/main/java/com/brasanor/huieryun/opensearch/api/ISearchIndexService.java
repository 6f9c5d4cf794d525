// Stand-in for the platform class com.brasanor.huieryun.opensearch.api.ISearchIndexService.
package com.brasanor.huieryun.opensearch.api;

import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.huieryun.opensearch.vo.SearchIndexDocVo;

import java.util.List;
import java.util.Map;

/** Writes documents: add replaces a document, update merges the given fields into it. */
public interface ISearchIndexService {

    void addData(IndexDocumentVo documents);

    void updateData(IndexDocumentVo documents);

    void deleteData(IndexDocumentVo documents);

    void deleteDataByCondition(SearchConditionVo condition);

    void updateDataByCondition(SearchConditionVo condition, Map<String, ?> fields);

    /** The document with the id, as a list of none or one. */
    List<IndexDocContentVo> getIndexDocContent(SearchIndexDocVo doc);
}
