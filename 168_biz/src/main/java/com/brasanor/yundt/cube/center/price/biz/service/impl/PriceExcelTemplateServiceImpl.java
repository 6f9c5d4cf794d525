/*
 * Returns an import template URL for a template code. A stored URL is returned as is. Otherwise a
 * workbook is built from the template's JSON config, uploaded through OssHelper, and the URL is
 * saved back on the record so later calls reuse it. Each config entry is exported with
 * ExcelUtils.exportBigData, either from a BaseExcel subclass or from raw excel params. Sample rows
 * come from getDataList.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.OssHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceExcelTemplateService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.poi.ExcelUtils;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.BaseExcel;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.DynamicTemplateVo;
import com.brasanor.yundt.cube.center.price.dao.das.PriceExcelTemplateDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceExcelTemplateEo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Service;

/**
 * Excel模板配置服务实现类
 *
 */
@Service
public class PriceExcelTemplateServiceImpl implements IPriceExcelTemplateService {

    @Resource
    private PriceExcelTemplateDas priceExcelTemplateDas;

    @Resource
    private OssHelper ossHelper;

    /**
     * 获取模板
     *
     * @param code 模板编码
     */
    private PriceExcelTemplateEo getPriceExcelTemplate(String code) {
        PriceExcelTemplateEo priceExcelTemplateEo = new PriceExcelTemplateEo();
        priceExcelTemplateEo.setCode(code);
        priceExcelTemplateEo = priceExcelTemplateDas.selectOne(priceExcelTemplateEo);
        // An unknown code stops here with an error carrying the message 无效的模板.
        AssertUtils.isNonNull(priceExcelTemplateEo, PriceExceptionCode.ERROR.setParamValue("无效的模板"));
        return priceExcelTemplateEo;
    }

    /**
     * 查询导入模板
     *
     * @param templateCode 模板code
     * @return 模板地址
     */
    @Override
    public String queryTemplateByCode(String templateCode) {
        PriceExcelTemplateEo priceExcelTemplate = this.getPriceExcelTemplate(templateCode);
        String url = priceExcelTemplate.getUrl();
        // A blank URL counts as missing and triggers generation.
        if (StrUtil.isNotBlank(url)) {
            return url;
        }
        return dynamicTemplate(priceExcelTemplate);
    }

    private String dynamicTemplate(PriceExcelTemplateEo priceExcelTemplate) {
        String config = priceExcelTemplate.getConfig();
        // The config must be non-blank. It is parsed as a JSON list of DynamicTemplateVo entries.
        AssertUtils.isNotBlank(config, PriceExceptionCode.ERROR.setParamValue("无效的配置信息"));
        Workbook workbook = null;
        List<DynamicTemplateVo> dynamicTemplateList = JSON.parseList(config, DynamicTemplateVo.class);
        for (DynamicTemplateVo dynamicTemplateVo : dynamicTemplateList) {
            Class<? extends BaseExcel> paramsClass = dynamicTemplateVo.toClass();
            ExportParams exportParams = dynamicTemplateVo.getExportParams();
            // A null class means the entry is described by its excel params rather than by a
            // BaseExcel subclass.
            if (Objects.isNull(paramsClass)) {
                // exportBigData calls back with a page index, and getDataList decides what rows
                // that page gets.
                workbook = ExcelUtils.exportBigData(exportParams, dynamicTemplateVo.getExcelParams(), (index) -> getDataList(index, dynamicTemplateVo));
                continue;
            }
            workbook = ExcelUtils.exportBigData(exportParams, paramsClass, (index) -> getDataList(index, dynamicTemplateVo));
        }
        // The URL is saved on the template record, so the next queryTemplateByCode returns it
        // without rebuilding.
        String url = ossHelper.upload(workbook, priceExcelTemplate.getName());
        priceExcelTemplate.setUrl(url);
        priceExcelTemplateDas.update(priceExcelTemplate);

        return url;
    }

    /**
     * 获取数据列表
     *
     * @param index              当前页面索引，仅第1页返回数据
     * @param dynamicTemplateVo
     */
    private Collection<?> getDataList(Integer index, DynamicTemplateVo dynamicTemplateVo) {
        // Any index other than 1 yields an empty collection, so all sample data is placed on page
        // 1 only.
        if (index != 1) {
            return ListUtil.empty();
        }
        // Entries defined by excel params use their default map rows as given, and number is
        // ignored.
        if (Objects.nonNull(dynamicTemplateVo.getExcelParams())) {
            return dynamicTemplateVo.getDefaultDataMapList();
        }
        Integer number = dynamicTemplateVo.getNumber();
        Class<? extends BaseExcel> paramsClass = dynamicTemplateVo.toClass();
        if (Objects.nonNull(paramsClass)) {
            return getDefaultDataList(dynamicTemplateVo, number, paramsClass);
        }

        List<Map<String, Object>> list = ListUtil.toList();
        // Example: number 3 gives three empty maps. A null, zero or negative number gives an empty
        // list.
        if (Objects.nonNull(number) && number > 0) {
            for (int i = 0; i < number; i++) {
                list.add(MapUtil.empty());
            }
        }
        return list;
    }


    /**
     * 获取默认数据列表
     *
     * @param dynamicTemplateVo dto对象
     * @param number       data列表数量
     * @param paramsClass  参数类
     */
    private List<?> getDefaultDataList(DynamicTemplateVo dynamicTemplateVo, Integer number, Class<? extends BaseExcel> paramsClass) {
        // Default rows take precedence. Otherwise number fresh instances of paramsClass are made
        // with serial numbers 1 through number; for example, number 2 gives serials 1 and 2.
        List<? extends BaseExcel> defaultDataList = dynamicTemplateVo.getDefaultDataList();
        if (CollUtil.isNotEmpty(defaultDataList)) {
            return defaultDataList;
        }
        // If creating any instance throws, the partly built list is discarded and an empty list is
        // returned.
        try {
            if (Objects.nonNull(number) && number > 0) {
                List<Object> dataList = ListUtil.toList();
                for (int i = 0; i < number; i++) {
                    BaseExcel baseExcel = paramsClass.newInstance();
                    baseExcel.setSerialNumber(i + 1);
                    dataList.add(baseExcel);
                }
                return dataList;
            }
        } catch (Exception ignored) {
        }
        return ListUtil.empty();
    }
}
