/*
 * Issues, reissues, verifies and invalidates pickup codes tied to a pickup record number, storing
 * them through PickupCodeDas and sending them by SMS through the message API. Creation and reissue
 * share a cache guard keyed on the record number, so a second request for the same record is
 * rejected while the first holds the key. Both check the pickup record through
 * checkPickupRecordStatus and then pass the filled entity to generatePickupCode, which picks a
 * code not used by any effective code in the same warehouse and inserts it. Verification and
 * invalidation move an effective code to picked-up or invalid and record who checked it.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.PickupEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReplyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupCodeService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.PickupCodeDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PickupRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupCodeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自己业务实现
 *
 */
@Service
public class PickupCodeServiceImpl implements IPickupCodeService {


    private static Logger logger = LoggerFactory.getLogger(PickupCodeServiceImpl.class);


    @Resource
    IMessageApi messageApi;

    @Autowired
    PickupCodeDas pickupCodeDas;

    @Autowired
    PickupRecordDas pickupRecordDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Fallback lifetime in seconds, since it is passed to DateUtil.addSeconds: 2592000 / 86400 =
     * 30 days.
     */
    private final static Integer ADD_TIME=2592000;


    /**
     * Configured code lifetime in seconds; when it is null or 0, savePickUpCode and
     * rewirePickUpCode overwrite it with ADD_TIME, so later calls reuse that value.
     */
    @Value("${yundt.cube.center.trade.config.pickup.add.valid.time}")
    private Integer addValidTime;

    @Override
    public String createPickUpCode(PickupCodeReqDto pickupCodeReqDto)  {

        Assert.notEmptyParam(pickupCodeReqDto.getPhone(),"手机号码不能为空");

        Assert.notEmptyParam(pickupCodeReqDto.getWarehouseSerial(),"仓库id不能为空");

        Assert.notEmptyParam(pickupCodeReqDto.getPickupRecordNo(),"自提流水号不能为空");

        Assert.notNullParam(pickupCodeReqDto.getValidTime(),"验证码有效时间不能为空");

        // The key is the record number concatenated with the class's toString, so createPickUpCode
        // and rewirePickUpCode share it and exclude each other for the same record.
        String cacheKey = pickupCodeReqDto.getPickupRecordNo() + this.getClass();

        // The request only proceeds if add returns true, so a concurrent request that finds the
        // key still present fails with the click-too-fast error.
        Boolean isSuccess = cacheService.add(cacheKey, "1", 3);

        if(isSuccess){
            //通过自提单流水号查询对应的自提单记录  校验自提单记录的 状态 ，是否是成功状态
            this.checkPickupRecordStatus(pickupCodeReqDto.getPickupRecordNo());
            PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            Set<String> status = new HashSet<>();
            status.add(PickupEnum.EFFECTIVE.getName());
            sqlFilters.add(SqlFilter.eq("pickup_record_no", pickupCodeReqDto.getPickupRecordNo()));
            // With a single status in the set, the joined string is just the EFFECTIVE name, so
            // this finds any effective code for the record.
            sqlFilters.add(SqlFilter.in("status", StringUtils.join(status, ",")));
            pickupCodeEo.setSqlFilters(sqlFilters);
            List<PickupCodeEo> pickupCodeEos = pickupCodeDas.select(pickupCodeEo);

            // At most one effective code may exist per record; reissuing has to go through
            // rewirePickUpCode.
            if(pickupCodeEos != null && !pickupCodeEos.isEmpty()){
                throw new BizException("该流水号已经创建过提取码，请不要重复创建");
            }

            // The request is copied onto the same entity used for the lookup, then forced to
            // EFFECTIVE before generatePickupCode fills in the code and inserts it.
            DtoHelper.dto2Eo(pickupCodeReqDto, pickupCodeEo);
            pickupCodeEo.setStatus(PickupEnum.EFFECTIVE.getName());
            this.generatePickupCode(pickupCodeEo);
            cacheService.delCache(cacheKey);
            return pickupCodeEo.getCode();
        }else{
            throw new BizException("你的点击次数太快了");
        }
    }

    @Override
    public String savePickUpCode(String phone, String pickupRecordNo, String warehouseSerial, Integer addValidTime) {
        PickupCodeReqDto pickupCodeReqDto = new PickupCodeReqDto();

        pickupCodeReqDto.setPhone(phone);

        pickupCodeReqDto.setWarehouseSerial(warehouseSerial);

        pickupCodeReqDto.setPickupRecordNo(pickupRecordNo);

        // A non-null, non-zero argument wins: for example 600 gives an expiry of now plus 600
        // seconds; otherwise the configured field, or ADD_TIME, is used.
        if(addValidTime!=null && addValidTime!=0){
            pickupCodeReqDto.setValidTime(DateUtil.addSeconds(new Date(),addValidTime));
        }else{
           if(this.addValidTime==null || this.addValidTime==0){
               this.addValidTime=ADD_TIME;
           }
           pickupCodeReqDto.setValidTime(DateUtil.addSeconds(new Date(),this.addValidTime));
        }

        String code = this.createPickUpCode(pickupCodeReqDto);

        return code;
    }

    /**
     * The code is inserted first and then sent; an SMS failure surfaces as a BizException after
     * the insert has already happened.
     */
    @Override
    public String sendPickUpCode(String phone, String pickupRecordNo, String warehouseSerial, Integer addValidTime) throws InterruptedException {
        String code = this.savePickUpCode(phone, pickupRecordNo, warehouseSerial, addValidTime);

        this.sendPickUpCodeBySms(phone, code);

        return code;
    }
    @Transactional
    @Override
    public PickupCodeRespDto rewirePickUpCode(PickupCodeReplyReqDto pickupCodeReqDto) {

        String cacheKey = pickupCodeReqDto.getPickupRecordNo() + this.getClass();

        Boolean isSuccess = cacheService.add(cacheKey, "1", 3);

        if(isSuccess){
            //校验是否有该自提单
            this.checkPickupRecordStatus(pickupCodeReqDto.getPickupRecordNo());
            //通过自提单流水号将旧的验证码设置为无效的。
            PickupCodeEo oldPickupCode = this.getPickupCode(pickupCodeReqDto.getPickupRecordNo(), PickupEnum.EFFECTIVE.getName());
            if(oldPickupCode == null){
                throw new BizException("该自提流水号没有生效的自提码");
            }
            // The old code is marked invalid before the new one is generated, so the uniqueness
            // check in generatePickupCode no longer counts it.
            oldPickupCode.setStatus(PickupEnum.INVALID.getName());
            pickupCodeDas.update(oldPickupCode);
            //CREATE NEW PICKCODE RECORD
            PickupCodeEo pickupCodeEo = new PickupCodeEo();
            // The new entity starts as a copy of the old one, keeping record number, warehouse and
            // phone unless overridden below.
            BeanUtils.copyProperties(oldPickupCode, pickupCodeEo);

            if (!StringUtils.isEmpty(pickupCodeReqDto.getPhone())) {
                pickupCodeEo.setPhone(pickupCodeReqDto.getPhone());
            }

            if(pickupCodeReqDto.getAddValidTime()!=null && pickupCodeReqDto.getAddValidTime()!=0){
                pickupCodeEo.setValidTime(DateUtil.addSeconds(new Date(),pickupCodeReqDto.getAddValidTime()));
            }else{
                // Here addValidTime is the field, not a request value, so the default may be
                // written back to shared state.
                if(addValidTime==null || addValidTime==0){
                    addValidTime=ADD_TIME;
                }
                pickupCodeEo.setValidTime(DateUtil.addSeconds(new Date(), addValidTime));
            }

            //重置pickupCodeEo
            pickupCodeEo.setId(null);
            pickupCodeEo.setPickupTime(null);
            pickupCodeEo.setStatus(PickupEnum.EFFECTIVE.getName());

            this.generatePickupCode(pickupCodeEo);
            PickupCodeRespDto pickupCodeRespDto = new PickupCodeRespDto();

            DtoHelper.eo2Dto(pickupCodeEo,pickupCodeRespDto);

            // The SMS goes to the new entity's phone, which is the request phone when one was
            // given, else the old code's phone.
            this.sendPickUpCodeBySms(pickupCodeEo.getPhone(),pickupCodeEo.getCode());
            cacheService.delCache(cacheKey);
            return pickupCodeRespDto;
        }else{
            throw new BizException("你的点击次数太快了");
        }

    }

    @Override
    public Long cancelAfterVerification(String pickupRecordNo, String pickupCode, String checkPerson)  {
        if(StringUtils.isEmpty(pickupRecordNo) || StringUtils.isEmpty(pickupCode)){
            throw new BizException("自提流水号和自提码不允许为空");
        }
        // The filter requires record number, code and EFFECTIVE status to match together.
        PickupCodeEo pickupCodeEo = this.getPickupCode(pickupRecordNo, pickupCode, PickupEnum.EFFECTIVE.getName());

        PickupCodeEo pic = pickupCodeDas.selectOne(pickupCodeEo);
        // A null valid time is treated as never expiring; a valid time earlier than now rejects
        // the code.
        if(pic ==null ||( pic.getValidTime()!=null && pic.getValidTime().before(new Date()))){
            throw new BizException("该自提码无效");
        }

        // Only id, status and check person are set on a fresh entity, so the update touches just
        // those columns of the found row.
        PickupCodeEo updatEo = PickupCodeEo.newInstance();
        updatEo.setId(pic.getId());
        updatEo.setStatus(PickupEnum.HAVE_PICKED_UP.getName());
        updatEo.setCheckPerson(checkPerson);
        pickupCodeDas.updateSelective(updatEo);

        return pic.getId() ;

    }
    /**
     * Builds the filter entity without querying; the caller runs selectOne on it.
     */
    private PickupCodeEo getPickupCode(String pickupRecordNo ,String pickupCode,String status){
        PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        sqlFilters.add(SqlFilter.eq("pickup_record_no", pickupRecordNo));
        sqlFilters.add(SqlFilter.eq("code", pickupCode));
        sqlFilters.add(SqlFilter.eq("status", status));
        pickupCodeEo.setSqlFilters(sqlFilters);
        return pickupCodeEo;
    }
    /**
     * Returns the single effective code for the record, or null when none exists.
     */
    private PickupCodeEo getPickupCode(String pickupRecordNo ,String status){
        PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        sqlFilters.add(SqlFilter.eq("pickup_record_no", pickupRecordNo));
        sqlFilters.add(SqlFilter.eq("status", status));
        pickupCodeEo.setSqlFilters(sqlFilters);
        return pickupCodeDas.selectOne(pickupCodeEo);
    }
    @Override
    public void pickcodeBecomeInvalid(String pickupRecordNo, String pickupCode, String checkPerson) {

        if(StringUtils.isEmpty(pickupRecordNo) || StringUtils.isEmpty(pickupCode)){
            throw new BizException("自提流水号和自提码不允许为空");
        }
        // The lookup matches record number and code in any status; the status is checked
        // separately below so a non-effective code gives a clear error.
        PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
        pickupCodeEo.setCode(pickupCode);
        pickupCodeEo.setPickupRecordNo(pickupRecordNo);
        PickupCodeEo pic = pickupCodeDas.selectOne(pickupCodeEo);

        if(pic ==null || !PickupEnum.EFFECTIVE.getName().equals(pic.getStatus())){
            throw new BizException("自提码记录为空或者该自提码不是生效状态");
        }

        //check自提单状态
        PickupRecordEo pickupRecordEo = PickupRecordEo.newInstance();
        pickupRecordEo.setPickupRecordNo(pickupRecordNo);
        // Unlike checkPickupRecordStatus, a record already in the success state is accepted here;
        // only a missing record is rejected.
        PickupRecordEo result = pickupRecordDas.selectOne(pickupRecordEo);
        if(result == null){
            throw  new BizException("没有该自提单记录");
        }

        PickupCodeEo eo = PickupCodeEo.newInstance();
        eo.setId(pic.getId());
        eo.setStatus(PickupEnum.INVALID.getName());
        eo.setCheckPerson(checkPerson);
        pickupCodeDas.updateSelective(eo);
    }

    @Override
    public PickupCodeRespDto queryPickupCodeDetail(String pickupCode, String warehouseSerial) {
        if(StringUtils.isEmpty(pickupCode) ||  StringUtils.isEmpty(warehouseSerial))
        {
            throw new BizException("仓库id和自提码不允许为空");
        }
        PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
        pickupCodeEo.setCode(pickupCode);
        pickupCodeEo.setWarehouseSerial(warehouseSerial);
        // Only effective codes are returned; the valid time is not checked here.
        pickupCodeEo.setStatus(PickupEnum.EFFECTIVE.getName());
        PickupCodeEo eo = pickupCodeDas.selectOne(pickupCodeEo);

        if(eo == null){
            throw  new BizException("通过仓库id和自提码查询不到记录");
        }
        PickupCodeRespDto pickupCodeRespDto = new PickupCodeRespDto();
        DtoHelper.eo2Dto(eo,pickupCodeRespDto);

        return pickupCodeRespDto;
    }

    private void checkPickupRecordStatus(String pickupRecordNo){
        PickupRecordEo pickupRecordEo = PickupRecordEo.newInstance();
        pickupRecordEo.setPickupRecordNo(pickupRecordNo);
        PickupRecordEo recordEo = pickupRecordDas.selectOne(pickupRecordEo);
        // Throws both when no record exists and when the record is already in the success state.
        if(recordEo == null || PickupEnum.PICK_RECORD_SUCCESS.getName().equals(recordEo.getStatus())){
            throw  new BizException("自提表没有该自提记录或者该自提流水号已经是成功状态");
        }
    }

    @Override
    public void sendPickUpCodeBySms(String phone, String pickUpCode) {
    MessageReqDto messageReqDto = new MessageReqDto( );

        // The text comes from the PickupCode template, with the code supplied as its code
        // parameter.
        messageReqDto.setContent("");
        messageReqDto.setMsgType(MsgConstants.MsgType.SMS.getCode());
        messageReqDto.setTargets(phone);
        messageReqDto.setTemplateCode("PickupCode");
        Map   paramMap=new HashMap();

        paramMap.put("code",pickUpCode);
        messageReqDto.setTemplateParam(paramMap);
        //通过消息api发送短信

        try {
            RestResponse restResponse = messageApi.sendSms(messageReqDto);

            // Success is decided by comparing result messages with RestResponse.SUCCESS; a null
            // response also counts as failure.
            if(restResponse == null || !RestResponse.SUCCESS.getResultMsg().equals(restResponse.getResultMsg())){
                logger.info("通过消息中心发送短信出错"+ JSON.toJSONString(restResponse));
                throw new BizException("通过消息中心发送短信出错"+ JSON.toJSONString(restResponse));
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new BizException("通过消息中心发送短信出错"+ e.getMessage());
        }
    }

    //生成自提码
    private void generatePickupCode(PickupCodeEo pickupCodeEo){
        String pickupRecordNo = pickupCodeEo.getPickupRecordNo();
        // Up to 20 attempts; the counter reaches 0 only when every attempt failed, because a
        // successful insert breaks out with i still at least 1.
        int i = 20;
        for(; i > 0; i--){
            // The code is a random part followed by the last four characters of the record number,
            // for example record PR000123 ends in 0123; a record number shorter than four
            // characters makes substring throw.
            String code = RandomCodeUtil.generateTextCode(0, 4)+ pickupRecordNo.substring(pickupRecordNo.length()-4);
            // The per-warehouse, per-code cache key stops two concurrent requests from claiming
            // the same code between the check and the insert.
            String cacheKey = pickupCodeEo.getWarehouseSerial() + code + this.getClass();
            Boolean isSuccess = cacheService.add(cacheKey, "1", 3);
            // When add fails, another request holds this code, so the attempt is spent and a new
            // code is drawn.
            if(isSuccess) {
                PickupCodeEo select = PickupCodeEo.newInstance();
                select.setCode(code);
                select.setWarehouseSerial(pickupCodeEo.getWarehouseSerial());
                select.setStatus(PickupEnum.EFFECTIVE.getName());

                List<PickupCodeEo> eo = pickupCodeDas.select(select);
                // A code already effective in the same warehouse is released and retried, keeping
                // codes unique per warehouse among effective ones.
                if(eo != null && !eo.isEmpty()){
                    cacheService.delCache(cacheKey);
                    continue;
                }
                pickupCodeEo.setCode(code);
                pickupCodeDas.insert(pickupCodeEo);
                cacheService.delCache(cacheKey);
                break;
            }
        }
        if(i == 0){
            throw new BizException("生成自提码失败");
        }
    }


    @Override
    public void modify(PickupCodeModifyReqDto pickupCodeReqDto) {
        // The request is copied onto a new entity and written with updateSelective; the request is
        // expected to carry the id of the row to change.
        PickupCodeEo pickupCodeEo = PickupCodeEo.newInstance();
        DtoHelper.dto2Eo(pickupCodeReqDto, pickupCodeEo);
        pickupCodeDas.updateSelective(pickupCodeEo);
    }

    @Override
    public List<PickupCodeRespDto> queryList(PickupCodeReqDto pickupCodeReqDto) {
        PickupCodeEo pickupCodeEo = new PickupCodeEo();
        DtoHelper.dto2Eo(pickupCodeReqDto, pickupCodeEo);

        List<PickupCodeEo> resultList = pickupCodeDas.select(pickupCodeEo);
        List<PickupCodeRespDto> pickupCodeRespDtos = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupCodeRespDtos, PickupCodeRespDto.class);
        }

        return pickupCodeRespDtos;
    }

    @Override
    public PageInfo<PickupCodeRespDto> queryList(PickupCodeReqDto pickupCodeReqDto, Integer pageNum, Integer pageSize) {
        PickupCodeEo pickupCodeEo = new PickupCodeEo();
        DtoHelper.dto2Eo(pickupCodeReqDto, pickupCodeEo);

        PageInfo<PickupCodeEo> pageInfo = pickupCodeDas.selectPage(pickupCodeEo, pageNum, pageSize);

        List<PickupCodeEo> resultList = pageInfo.getList();
        List<PickupCodeRespDto> pickupCodeRespDtos = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupCodeRespDtos, PickupCodeRespDto.class);
        }

        // Paging fields are copied from the entity page, then the list is swapped for the
        // converted DTOs, which stay empty when the page has no rows.
        PageInfo<PickupCodeRespDto> pageInfoDto = new PageInfo();
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(pickupCodeRespDtos);

        return pageInfoDto;
    }

    @Override
    public PickupCodeRespDto queryById(String filter, Long id) {
        // The JSON filter supplies extra match fields; the id argument overrides any id it
        // contains.
        PickupCodeEo pickupCodeEo = JSON.parseObject(filter, PickupCodeEo.class);
        pickupCodeEo.setId(id);
        PickupCodeEo result = pickupCodeDas.selectOne(pickupCodeEo);
        PickupCodeRespDto pickupCodeRespDto =new PickupCodeRespDto();
        DtoHelper.eo2Dto(result, pickupCodeRespDto);
        return pickupCodeRespDto;
    }
}
