/*
 * Serves table metadata and row data from the metadata database, and exports a table's rows as a
 * downloadable SQL insert script. The list methods read through TableDas and copy each value
 * object into a response DTO. The data queries open a connection from DbConn, resolve the table
 * with TableDao, build a WHERE clause from equality filters, and fetch either one page of rows or
 * the ids of every matching row. Export reuses the id query when no ids are given, passes the
 * table group to ScriptGenerator, writes the script under the configured DML directory and streams
 * that file back to the client.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FilterDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.brasanor.yundt.cube.center.meta.biz.constants.FileConfig;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableRelationService;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableService;
import com.brasanor.yundt.cube.center.meta.biz.utils.FileUtil;
import com.brasanor.yundt.cube.center.meta.dao.ScriptGenerator;
import com.brasanor.yundt.cube.center.meta.dao.das.TableDas;
import com.brasanor.yundt.cube.center.meta.dao.db.DbConn;
import com.brasanor.yundt.cube.center.meta.dao.db.IDatabase;
import com.brasanor.yundt.cube.center.meta.dao.db.TableDao;
import com.brasanor.yundt.cube.center.meta.dao.vo.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.TableVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableDataVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableGroupVo;
import com.brasanor.yundt.cube.center.meta.dao.xml.DataConfigXmlParser;
import com.github.pagehelper.PageInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TableServiceImpl implements ITableService {
    private static Logger logger = LoggerFactory.getLogger(TableServiceImpl.class);

    /**
     * Supplies DML_DIR, the directory where export scripts are written before being read back into
     * the response.
     */
    @Resource
    private FileConfig fileConfig;
    /**
     * Provides the stored XML relation definition that tells export which related tables go into a
     * table's group.
     */
    @Resource
    private ITableRelationService tableRelationService;
    @Resource
    private TableDas tableDas;


    /**
     * Copies each TableVo's properties onto a new TableRespDto in the order the DAO returns them;
     * an empty table list yields an empty result.
     */
    @Override
    public List<TableRespDto> queryByList() {
        List<TableVo> voList = tableDas.listTable();
        List<TableRespDto> dtoList = new ArrayList<TableRespDto>();
        voList.stream().forEach(vo -> {
            TableRespDto dto = new TableRespDto();
            CubeBeanUtils.copyProperties(dto, vo);
            dtoList.add(dto);
        });
        return dtoList;
    }

    /**
     * Same copy loop as queryByList, applied to the column value objects of the given table.
     */
    @Override
    public List<ColumnRespDto> queryColumnByTable(String tableName) {
        List<ColumnVo> voList = tableDas.listTableColumn(tableName);
        List<ColumnRespDto> dtoList = new ArrayList<ColumnRespDto>();
        voList.stream().forEach(vo -> {
            ColumnRespDto dto = new ColumnRespDto();
            CubeBeanUtils.copyProperties(dto, vo);
            dtoList.add(dto);
        });
        return dtoList;
    }

    /**
     * The returned PageInfo always carries the requested pageNum and pageSize, even when no rows
     * come back; total and list are filled only from a non-null TableDataVo.
     */
    @Override
    public PageInfo<Map<String, Object>> queryDataByPage(DataQueryReqDto dataQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<Map<String, Object>> pageInfo = new PageInfo<Map<String, Object>>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        try {
            com.brasanor.yundt.cube.center.meta.dao.vo2.TableVo tableVo = null;
            Connection conn = DbConn.getConnection();
            IDatabase database = DbConn.getDatabase();
            TableDao tableDao = new TableDao();
            String tableName = dataQueryReqDto.getTableName();

            tableVo = tableDao.getTable(conn, database, tableName);
            // An unknown table name raises BizException 10002; the catch below rethrows it
            // unchanged if it is unchecked and wraps it otherwise.
            if (tableVo == null) {
                throw new BizException("10002", "表关系定义参数缺失");
            }

            String whereCondition = null;
            List<FilterDto> filters = dataQueryReqDto.getFilters();
            // Filters are ANDed as exact string matches, and the leading 1=1 lets each filter be
            // appended with " and ". For example, the filter name=O'Brien gives 1=1 and
            // `name`='O''Brien'. With no filters the condition stays null and is passed on as
            // null.
            if (CollectionUtils.isNotEmpty(filters)) {
                StringBuilder sb = new StringBuilder();
                sb.append("1=1");

                for (FilterDto filterDto : filters) {
                    // 转义值中的反斜杠和单引号，避免拼接后的条件被篡改
                    String value = String.valueOf(filterDto.getValue()).replace("\\", "\\\\").replace("'", "''");
                    String condition = quoteIdentifier(filterDto.getColumn()) + "='" + value + "'";
                    sb.append(" and ").append(condition);
                }
                whereCondition = sb.toString();
            }

            // Converts the 1-based page into a row offset: pageNum 3 with pageSize 10 gives
            // startRow 20 and " limit 20, 10", while pageNum 1 gives offset 0.
            Integer startRow = (pageNum - 1) * pageSize;
            String limit = " limit " + startRow + ", " + pageSize;

            TableDataVo tableDataVo = tableDao.getTableData(conn, tableVo, whereCondition, limit);

            // No data means the caller gets a PageInfo with only page number and size set.
            if (tableDataVo == null) {
                return pageInfo;
            }
            tableDataVo.dump2();

            // The total comes from the DAO's count of all matching rows, not from the size of the
            // page-limited list.
            pageInfo.setTotal(tableDataVo.totalCount);
            pageInfo.setList(tableDataVo.dataMapList);
            return pageInfo;
        } catch (Exception e) {
            logger.error("", e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same table lookup and filter building as queryDataByPage, but passes a null limit
     * so ids of all matching rows come back. It returns null, not an empty list, when the DAO
     * yields no data.
     */
    @Override
    public List<Long> queryDataIdByList(DataQueryReqDto dataQueryReqDto) {
        List<Long> dataIdList = null;
        try {
            com.brasanor.yundt.cube.center.meta.dao.vo2.TableVo tableVo = null;
            Connection conn = DbConn.getConnection();
            IDatabase database = DbConn.getDatabase();
            TableDao tableDao = new TableDao();
            String tableName = dataQueryReqDto.getTableName();

            tableVo = tableDao.getTable(conn, database, tableName);
            if (tableVo == null) {
                throw new BizException("10002", "表关系定义参数缺失");
            }

            String whereCondition = null;
            List<FilterDto> filters = dataQueryReqDto.getFilters();
            if (CollectionUtils.isNotEmpty(filters)) {
                StringBuilder sb = new StringBuilder();
                sb.append("1=1");

                for (FilterDto filterDto : filters) {
                    // 转义值中的反斜杠和单引号，避免拼接后的条件被篡改
                    String value = String.valueOf(filterDto.getValue()).replace("\\", "\\\\").replace("'", "''");
                    String condition = quoteIdentifier(filterDto.getColumn()) + "='" + value + "'";
                    sb.append(" and ").append(condition);
                }
                whereCondition = sb.toString();
            }

            TableDataVo tableDataVo = tableDao.getTableData(conn, tableVo, whereCondition, null);

            if (tableDataVo == null) {
                return dataIdList;
            }
            tableDataVo.dump2();
            dataIdList = tableDataVo.dataIdList;
        } catch (Exception e) {
            logger.error("", e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        return dataIdList;
    }

    /**
     * Chooses the rows to export, generates insert statements for the table's group, saves them as
     * a .sql file and writes that file to the response as an attachment.
     */
    @Override
    public void exportData(DataExportReqDto dataExportReqDto, HttpServletRequest request, HttpServletResponse response) {
        try {
            TableGroupVo tableGroup = null;
            String tableName = dataExportReqDto.getTableName();
            List<Long> dataIds = dataExportReqDto.getDataIds();

            // The relation XML is parsed on every call; a group found under the table name brings
            // its related tables into the script.
            TableRelationDto dto = tableRelationService.queryAll();
            if (dto != null) {
                try {
                    String content = dto.getRelationDef();

                    ByteArrayInputStream in = new ByteArrayInputStream(content.getBytes());
                    DataConfigXmlParser parser = new DataConfigXmlParser();
                    Map<String, TableGroupVo> tableGroupMap = parser.parseDoc(in);

                    tableGroup = tableGroupMap.get(tableName);
                } catch (Exception e) {
                    logger.error("解析关联表配置失败", e);
                }
            }
            if (tableGroup == null) {
                // The fallback name later becomes the file name under DML_DIR, so names containing
                // a slash, a backslash or .. are refused before any path is built.
                if (tableName != null && (tableName.contains("/") || tableName.contains("\\") || tableName.contains(".."))) {
                    throw new IllegalArgumentException("非法的表名: " + tableName);
                }
                tableGroup = new TableGroupVo();
                tableGroup.name = tableName;
            }
            List<String> keyList = new ArrayList<>();
            // Explicit ids take priority; otherwise every row id of the table is fetched with no
            // filters, and an empty or null result leaves keyList empty.
            if (CollectionUtils.isNotEmpty(dataIds)) {
                dataIds.stream().forEach(id -> {
                    keyList.add("" + id);
                });
            } else {
                DataQueryReqDto dataQueryReqDto = new DataQueryReqDto();
                dataQueryReqDto.setTableName(tableName);

                List<Long> result = this.queryDataIdByList(dataQueryReqDto);
                if (CollectionUtils.isNotEmpty(result)) {
                    result.stream().forEach(id -> {
                        keyList.add("" + id);
                    });
                }
            }

            // Ids are stored as decimal strings, e.g. 42L becomes "42".
            tableGroup.listKey = keyList;

            ScriptGenerator scriptGenerator = new ScriptGenerator();

            String scriptDelimiter = ";";
            String outputDir = fileConfig.DML_DIR;
            scriptGenerator.geneInsertScript(new TableGroupVo[]{tableGroup}, scriptDelimiter, outputDir);

            System.out.println("===> testing start..");
            System.out.println(scriptGenerator.insertSql);
            System.out.println("===> testing end");

            // The script file is named after the group, e.g. group orders gives
            // DML_DIR/orders.sql. It is written first and then read back whole into the buffer.
            String fileName = tableGroup.name + ".sql";
            String sqlFilePath = fileConfig.DML_DIR + "/" + fileName;

            FileUtil.writeTxt(scriptGenerator.insertSql, sqlFilePath);

            File sqlFile = new File(sqlFilePath);

            byte[] buffer;
            try (InputStream fis = new BufferedInputStream(new FileInputStream(sqlFilePath))) {
                buffer = new byte[fis.available()];
                fis.read(buffer);
            }

            // Clears any earlier headers and buffered output before the download headers are set;
            // Content-Length is the size of the file on disk.
            response.reset();
            response.addHeader("Content-Disposition", "attachment;filename=" + new String(fileName.getBytes()));
            response.addHeader("Content-Length", "" + sqlFile.length());
            response.addHeader("Access-Control-Allow-Origin", "*");
            response.addHeader("Cache-Control", "no-cache");

            response.setContentType("application/octet-stream");

            try (OutputStream toClient = new BufferedOutputStream(response.getOutputStream())) {
                toClient.write(buffer);
                toClient.flush();
            }
        } catch (Exception e) {
            logger.error("", e);
            if (!response.isCommitted()) {
                response.reset();
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
    }

    /**
     * Wraps a column name in backticks and doubles any embedded backtick, e.g. a`b becomes `a``b`;
     * a null column becomes `null` through String.valueOf.
     */
    private static String quoteIdentifier(String column) {
        return "`" + String.valueOf(column).replace("`", "``") + "`";
    }
}
