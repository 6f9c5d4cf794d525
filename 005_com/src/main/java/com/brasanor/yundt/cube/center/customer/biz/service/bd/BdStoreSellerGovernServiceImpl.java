/*
 * Imports seller jurisdiction assignments from an Excel sheet and pages through assignment records
 * with per-type counts. excel reads rows into StoreSellerGovernExcelVo and finds each row's govern
 * record by seller code. It resolves area codes and social credit numbers to area codes and store
 * ids. Then, for every GovernTypeEnum type, it removes the record's existing content rows and
 * inserts the list that the row computes. Each successful row schedules an asynchronous relate
 * rebuild, while failing rows are exported to an xls file whose URL goes into the response.
 * queryPage delegates paging to the DAS and fills in area, store and blacklist counts from
 * getGovernDetail.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreGovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerGovernServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreSellerGovernExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 商家药店管辖关系表(StoreSellerGovern)服务实现
 */
@Service("bd_IStoreSellerGovernService")
public class BdStoreSellerGovernServiceImpl extends AbstractStoreSellerGovernServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(BdStoreSellerGovernServiceImpl.class);

    /**
     * Supplies the instance id that is passed along with each content removal.
     */
    @Resource
    private IContext context;

    @Resource
    private StoreSellerGovernDas storeSellerGovernDas;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Resource
    private StoreDas storeDas;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        // 0、构建入参、出参、变量
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        // Counters start at zero so that failNum stays 0 when no row fails; num and successNum are
        // overwritten at the end.
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);

        ImportParams importParams = new ImportParams();
        // The sheet is read with one header row and no title rows above it.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<StoreSellerGovernExcelVo> storeSellerGovernExcelVoList = Lists.newArrayList();
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<StoreSellerGovernExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreSellerGovernExcelVo.class, importParams);
            storeSellerGovernExcelVoList = result.getList();
            // A sheet that yields no rows is reported as not matching the template.
            if (CollectionUtils.isEmpty(storeSellerGovernExcelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        //3、循环处理数据
        List<StoreSellerGovernExcelVo> successList = Lists.newArrayList();
        List<StoreSellerGovernExcelVo> errorList = Lists.newArrayList();
        for(StoreSellerGovernExcelVo vo:storeSellerGovernExcelVoList){
            //商家编号
            if (StringUtils.isEmpty(vo.getSellerCode())) {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }
            //1查询商家管辖信息
            StoreSellerGovernEo eo = new StoreSellerGovernEo();
            eo.setSellerCode(vo.getSellerCode());
            // The govern record is looked up by seller code alone; rows whose seller has none are
            // failed and skipped.
            StoreSellerGovernEo governEo = storeSellerGovernDas.selectOne(eo);
            if(Objects.isNull(governEo)){
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }
            //2组装数据
            if (CollectionUtils.isNotEmpty(vo.getAllArea())) {
                List<StoreAreaRespDto> list = storeAreaService.queryByCodes(vo.getAllArea());
                vo.setAreaList(list.stream().map(StoreAreaRespDto::getCode).collect(Collectors.toList()));
            }
            if (CollectionUtils.isNotEmpty(vo.getAllSocialCreditNum())) {
                List<StoreEo> storeEos = storeDas.queryBySocialCreditNum(vo.getAllSocialCreditNum());
                if (CollectionUtils.isNotEmpty(storeEos)){
                    // Maps social credit number to store id. When two stores share a number, the
                    // first returned wins: [(X,1),(X,2)] gives {X=1}. When no store matches,
                    // storeMap is left unset.
                    vo.setStoreMap(storeEos.stream().collect(Collectors.toMap(StoreEo::getSocialCreditNum, StoreEo::getStoreId, (e1, e2) -> e1)));
                }
            }
            try {
                //3删除原有管辖内容并处理数据
                List<StoreSellerGovernContentRespDto> contents = storeSellerGovernContentService.queryByStoreSellerId(governEo.getId());
                // Each govern type is handled in turn: the record's current contents of that type
                // are removed, and the list from getGovernList is inserted. getGovernList receives
                // null when the type had no contents before.
                for (GovernTypeEnum typeEnum : GovernTypeEnum.values()) {
                    List<StoreSellerGovernContentRespDto> governTypes = contents.stream().filter(e -> typeEnum.getCode().equals(e.getGovernType())).collect(Collectors.toList());
                    List<String> governList = Lists.newArrayList();
                    if (CollectionUtils.isEmpty(governTypes)){
                        logger.info("管辖内容{}处理前为空",typeEnum.getName());
                        //没数据，不需要处理（删除数据）,只需要处理（添加数据）
                        governList = vo.getGovernList(null,typeEnum);
                    }else {
                        List<String> contentStrs = governTypes.stream().map(StoreSellerGovernContentRespDto::getGovernContent).collect(Collectors.toList());
                        governList = vo.getGovernList(contentStrs,typeEnum);
                        //先删除数据
                        List<String> ids = governTypes.stream().map(e -> e.getId().toString()).collect(Collectors.toList());
                        storeSellerGovernContentService.removeStoreSellerGovernContent(StringUtils.join(ids,","), context.instanceId());
                        logger.info("管辖内容{}处理前:{}",typeEnum.getName(),JSON.toJSONString(ids));
                    }
                    // 处理完成，插入
                    logger.info("管辖内容{}处理后:{}",typeEnum.getName(),JSON.toJSONString(governList));
                    // Entries are added one call at a time, each carrying only the record id, the
                    // type code and the content.
                    for(String governContent:governList){
                        StoreSellerGovernContentReqDto dto = new StoreSellerGovernContentReqDto();
                        dto.setStoreSellerId(governEo.getId());
                        dto.setGovernType(typeEnum.getCode());
                        dto.setGovernContent(governContent);
                        storeSellerGovernContentService.addStoreSellerGovernContent(dto);
                    }
                }
            } catch (Exception e) {
                // Any failure during removal or insertion marks the row failed with the exception
                // message, and that row gets no relate rebuild.
                e.printStackTrace();
                logger.error("信息处理有误:{}",e.toString());
                errorList.add(excelErrorMsg(vo, "信息处理有误:" + e.getMessage()));
                continue;
            }
            successList.add(vo);
            // 5. 处理完成，准备构建关联数据
            StoreSellerGovernEo param = governEo;
            logger.info("处理行数据完成，准备构建商家管辖药店的关联数据：{}",JSON.toJSONString(param));
            // The rebuild is submitted once per successful row, keyed by the record's seller id
            // and organization id. It may run while later rows are still being processed.
            ExecutorUtils.execute(() -> {
                storeSellerRelateService.buildStoreSellerRelate(param.getSellerId(),param.getOrganizationId());
            });
        }
        //5、数据处理成功，保存文件导出
        if(CollectionUtils.isNotEmpty(errorList)){
            //失败记录导出
            respDto.setFailNum(errorList.size());
            // The failure file name carries the cube/ prefix and a yyyyMMddHHmmss timestamp of the
            // import time.
            String excelName = "cube/药店分配导入失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreSellerGovernExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            }catch (Exception e){
                logger.error("药店分配导入失败信息-错误:{}",e.toString());
                // If exporting the failure file throws, the counts are dropped and a -1 response
                // carrying the exception is returned instead.
                return new RestResponse<>("-1","药店分配导入失败信息-错误:"+e);
            }
        }
        // Every row read lands in exactly one of successList or errorList, so num always equals
        // successNum plus failNum.
        respDto.setNum(storeSellerGovernExcelVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<StoreSellerGovernExcelRespDto>(respDto);
    }

    /**
     * 商家管辖分配信息分页查询
     * @param reqDto
     * @return
     */
    @Override
    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        // Paging is done by the DAS, using the request's page number and page size.
        PageInfo<StoreSellerGovernRespDto> storeSellerGovernRespDtoPageInfo = storeSellerGovernDas.queryPage(reqDto, reqDto.getPageNum(), reqDto.getPageSize());
        // A null list is replaced by an empty one, so callers can iterate without a null check.
        if (storeSellerGovernRespDtoPageInfo.getList() == null) {
            storeSellerGovernRespDtoPageInfo.setList(new ArrayList<>());
            return storeSellerGovernRespDtoPageInfo;
        }
        // 统计管辖详情数
        storeSellerGovernRespDtoPageInfo.getList().forEach(dto -> {
            // getGovernDetail returns a map keyed by StoreGovernTypeEnum codes; a type missing
            // from that map leaves its count null rather than 0.
            Map<String, Integer> governDetail = this.getGovernDetail(dto.getGovern());
            dto.setGovernAreaNum(governDetail.get(StoreGovernTypeEnum.AREA.getCode()));
            dto.setGovernStoreNum(governDetail.get(StoreGovernTypeEnum.STORE.getCode()));
            dto.setGovernBlacklistNum(governDetail.get(StoreGovernTypeEnum.BLACKLIST.getCode()));
        });
        return storeSellerGovernRespDtoPageInfo;
    }



}
