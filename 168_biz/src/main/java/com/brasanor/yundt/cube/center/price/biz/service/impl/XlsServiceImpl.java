/*
 * Routes Excel imports and exports to pluggable handlers, one per ExcelUseTypeEnum, which are
 * injected as lists and looked up by the use type each handler reports. An import checks the
 * request and requires the file URL to sit under the object-storage endpoint. The handler may then
 * handle the loaded workbook itself; otherwise EasyPOI parses the rows into success and fail
 * lists, which go to the handler's importData. An export lets the handler return a file path
 * itself; otherwise it builds a paged workbook, uploads it under the current user's id and returns
 * the uploaded path.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.URLUtil;

import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.OssHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IXlsService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IExportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IImportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.poi.ExcelUtils;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.BaseExcelImport;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class XlsServiceImpl implements IXlsService {

    /**
     * Every IImportSevice bean in the context, in the order Spring supplies them; the lookup map
     * at 57 is built from this list.
     */
    @Resource
    private List<IImportSevice> importSevices;
    @Resource
    private List<IExportSevice> exportSevices;

    @Resource
    private OssHelper ossHelper;
    @Resource
    private CustomerHelper customerHelper;
    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * Static, so all instances share these maps, and each is built once on first lookup by
     * double-checked locking. The volatile write makes a fully built map visible to other threads.
     * If two handlers report the same use type, the later one in the list wins, because put
     * overwrites.
     */
    private static volatile ConcurrentHashMap<ExcelUseTypeEnum, IImportSevice> importSeviceMap = null;
    private static volatile ConcurrentHashMap<ExcelUseTypeEnum, IExportSevice> exportSeviceMap = null;

    /**
     * Returns null for a null use type or for one that no handler registered.
     */
    public IImportSevice getImportSevice(ExcelUseTypeEnum excelUseTypeEnum) {
        if (Objects.isNull(excelUseTypeEnum)) {
            return null;
        }
        if (Objects.isNull(importSeviceMap)) {
            synchronized (XlsServiceImpl.class) {
                if (Objects.isNull(importSeviceMap)) {
                    // The map is filled in a local variable and only then published at 71, so a
                    // thread passing the outer null check never reads a half-filled map.
                    ConcurrentHashMap<ExcelUseTypeEnum, IImportSevice> map = MapUtil.newConcurrentHashMap();
                    for (IImportSevice importSevice : importSevices) {
                        map.put(importSevice.excelUseType(), importSevice);
                    }
                    importSeviceMap = map;
                }
            }
        }
        return importSeviceMap.get(excelUseTypeEnum);
    }

    /**
     * Same lazy, once-only build as getImportSevice, over the export handlers and their own static
     * map.
     */
    public IExportSevice getExportSevice(ExcelUseTypeEnum excelUseTypeEnum) {
        if (Objects.isNull(excelUseTypeEnum)) {
            return null;
        }
        if (Objects.isNull(exportSeviceMap)) {
            synchronized (XlsServiceImpl.class) {
                if (Objects.isNull(exportSeviceMap)) {
                    ConcurrentHashMap<ExcelUseTypeEnum, IExportSevice> map = MapUtil.newConcurrentHashMap();
                    for (IExportSevice exportSevice : exportSevices) {
                        map.put(exportSevice.excelUseType(), exportSevice);
                    }
                    exportSeviceMap = map;
                }
            }
        }

        return exportSeviceMap.get(excelUseTypeEnum);
    }


    @Override
    public BaseExcelDto excelImport(ExcelImportDto excelImportDto) {
        String useType = excelImportDto.getUseType();
        String url = excelImportDto.getUrl();
        // The URL is checked before the use type, so a request missing both reports the invalid
        // URL.
        AssertUtils.isNonNull(url, PriceExceptionCode.ERROR.setParamValue("无效的url"));
        AssertUtils.isNonNull(useType, PriceExceptionCode.INVALID_USE_TYPE);
        // An unknown code comes back as null, which the next assert turns into INVALID_USE_TYPE.
        ExcelUseTypeEnum excelUseTypeEnum = ExcelUseTypeEnum.toExcelUseTypeEnum(useType);
        AssertUtils.isNonNull(excelUseTypeEnum, PriceExceptionCode.INVALID_USE_TYPE);
        IImportSevice importSevice = getImportSevice(excelUseTypeEnum);
        AssertUtils.isNonNull(importSevice, PriceExceptionCode.ERROR.setParamValue("导入无实现类"));
        // 只读取文件存储中的文件
        AssertUtils.isTrue(url.startsWith(ossRegistryVo.getEndpoint() + "/") && !URLDecoder.decode(url, StandardCharsets.UTF_8).contains("/.."),
                PriceExceptionCode.ERROR.setParamValue("导入的文件地址不是文件存储的地址"));

        // The URL has passed the check that it starts with the endpoint plus "/" (so a host that
        // merely begins with the endpoint text fails) and has no "/.." even when percent-encoded.
        // The workbook is downloaded before the handler is asked. A non-null result means the
        // handler did the whole import itself, and EasyPOI parsing is skipped.
        BaseExcelDto baseExcelDto = importSevice.exportCustom(excelImportDto, ExcelUtils.getWorkbook(url));
        if (Objects.nonNull(baseExcelDto)) {
            return baseExcelDto;
        }
        // A handler may return null params, and defaults are used then. The verify flag set next
        // always overrides whatever the handler put in its params.
        ImportParams params = importSevice.importParams();
        if (Objects.isNull(params)) {
            params = new ImportParams();
        }
        params.setNeedVerify(importSevice.needVerfiy());
        baseExcelDto = new BaseExcelDto();
        // The file is fetched a second time here as a stream, and try-with-resources closes it.
        try (InputStream inputStream = URLUtil.getStream(URLUtil.url(url))) {
            ExcelImportResult<BaseExcelImport> result;
            result = ExcelImportUtil.importExcelMore(inputStream, importSevice.pojoClass(), params);
            // Row serial numbers are set on the result before the success and fail lists are read
            // from it.
            importSevice.setSerialNumber(result);
            List<BaseExcelImport> failList = result.getFailList();
            List<BaseExcelImport> successList = result.getList();
            importSevice.importData(excelImportDto, baseExcelDto, successList, failList);
        } catch (Exception e) {
            log.error("[excel导入] >>> 导入失败", e);
            baseExcelDto.setErrorMsgList(ListUtil.toList("请检查是否按规定正确填写数据"));
            baseExcelDto.setImportStatus(Boolean.FALSE);
        }
        return baseExcelDto;

    }

    @Override
    public RestResponse<String> excelExport(ExcelUseTypeEnum excelUseTypeEnum, Object param) {
        IExportSevice exportSevice = getExportSevice(excelUseTypeEnum);

        // A non-blank path means the handler produced and stored the file itself.
        String filePath = exportSevice.exportCustom(param);

        // 自行处理
        if (StrUtil.isNotBlank(filePath)) {
            return new RestResponse<>(filePath);
        }

        ExportParams exportParams = exportSevice.exportParams();
        // ExcelUtils builds the workbook page by page, and the lambda returns the rows for each
        // page index it is given via exportDataList.
        Workbook workbook = ExcelUtils.exportBigData(exportParams, exportSevice.pojoClass(), pageIndex -> {
                    return exportSevice.exportDataList(param, pageIndex);
                }
        );
        // The storage key is the user id, a slash and the handler's file name, so user 1001
        // exporting "price.xlsx" uploads to "1001/price.xlsx".
        filePath = ossHelper.upload(workbook, customerHelper.getUserId() + "/" + exportSevice.fileName());
        return new RestResponse<>(filePath);
    }
}
