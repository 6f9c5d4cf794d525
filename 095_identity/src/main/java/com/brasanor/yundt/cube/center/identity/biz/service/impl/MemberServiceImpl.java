/*
 * Registers member-center members for a newly registered user, following the member models
 * configured in DefaultMemberModelProperties. Every configured entry whose instance id matches the
 * request's instance id contributes its model ids. Each model id leads to one registerByManage
 * call with a request built from the registration DTO. Two private builders map registration or
 * user DTOs into MemberReqDto and MemberInfoReqDto. Those builders set default status, growth and
 * business-code values.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.biz.member.api.basis.IMemberInfoBestoreApi;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberExtCreateReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.biz.config.DefaultMemberModelProperties;
import com.brasanor.yundt.cube.center.identity.biz.service.IMemberService;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>Description: [会员服务实现]</p>
 *
 */
@Service
public class MemberServiceImpl implements IMemberService {
    private static final Logger logger = LoggerFactory.getLogger(MemberServiceImpl.class);

    @Autowired
    private DefaultMemberModelProperties memberModelProperties;

    @Autowired
    private IMemberApi memberApi;

    @Autowired
    private IMemberInfoBestoreApi memberInfoBestoreApi;

    @Override
    public void activateMember(MemberRegisterReqDto dto) {
        // No injected properties or an empty model list means no member is registered.
        if (memberModelProperties != null && CollectionUtils.isNotEmpty(memberModelProperties.getMemberModels())) {
            for (DefaultMemberModelProperties.MemberModel memberModel : memberModelProperties.getMemberModels()) {
                // equals is called on the request's instance id, so that id must be non-null
                // whenever models are configured.
                if (dto.getInstanceId().equals(memberModel.getInstanceId())) {
                    for (DefaultMemberModelProperties.Model model : memberModel.getModelId()) {
                        MemberExtCreateReqDto createReqDto = new MemberExtCreateReqDto();
                        createReqDto.setAvatar(dto.getAvatar());
                        createReqDto.setEmail(dto.getEmail());
                        createReqDto.setInstanceId(dto.getInstanceId());
                        createReqDto.setTenantId(dto.getTenantId());
                        // A missing phone gets a placeholder made of "2" and the user id from
                        // character 9 onward, so user id 1234567890123 gives "20123". An id of
                        // exactly nine digits gives "2", and a shorter one throws.
                        if (StringUtils.isEmpty(dto.getPhone())) {
                            createReqDto.setPhone("2" + dto.getUserId().toString().substring(9));
                        } else {
                            createReqDto.setPhone(dto.getPhone());
                        }
                        createReqDto.setName(dto.getUserName());
                        createReqDto.setNickName(dto.getNickName());
                        // Only the model id changes between iterations; all other fields come from
                        // the same DTO each time.
                        createReqDto.setMemberModelId(model.getModelId());
                        createReqDto.setUserId(dto.getUserId());
                        createReqDto.setSex(dto.getSex());
                        createReqDto.setAvatar(dto.getAvatar());
                        createReqDto.setExtFields(dto.getExtFields());
                        if (logger.isDebugEnabled()) {
                            logger.debug("调用会员中心接口进行激活会员createReqDto={}", JSON.toJSONString(createReqDto));
                        }
                        // The call runs once per model, so a user matched to two models is
                        // registered twice.
                        memberInfoBestoreApi.registerByManage(createReqDto);
                    }
                }
            }
        }
    }

    private MemberReqDto buildMemberReqDto(MemberRegisterReqDto dto) {
        MemberReqDto memberDto = new MemberReqDto();
        // The activation time and creation time come from two separate clock reads.
        memberDto.setActivateTime(new Date());
        memberDto.setCreateTime(new Date());
        // A new member starts with growth value 0, status 1 and empty level name and source.
        memberDto.setGrowthValue(0);
        memberDto.setLevelName("");
        memberDto.setUserId(dto.getUserId());
        // The member name is taken from loginName(), not from the user name.
        memberDto.setName(dto.loginName());

        memberDto.setStatus(1);
        memberDto.setUserSource("");
        memberDto.setTenantId(dto.getTenantId());
        return memberDto;
    }

    private MemberInfoReqDto buildMemberInfoReq(UserReqDto userReqDto) {
        MemberInfoReqDto memberInfoReqDto = new MemberInfoReqDto();
        memberInfoReqDto.setRegisterTime(userReqDto.getRegisterTime());
        memberInfoReqDto.setType(userReqDto.getUserType());
        memberInfoReqDto.setChannelCode(userReqDto.getChannelCode());
        memberInfoReqDto.setNickName(userReqDto.getNickName());
        memberInfoReqDto.setAvatar(userReqDto.getAvatar());
        memberInfoReqDto.setTenantId(userReqDto.getTenantId());
        memberInfoReqDto.setInstanceId(userReqDto.getInstanceId());
        memberInfoReqDto.setUserName(userReqDto.getUserName());
        memberInfoReqDto.setEmail(userReqDto.getEmail());
        // The business code is chosen in order phone, then email, then user name; for example,
        // with no phone and email "x", the code is "x".
        if(!StringUtils.isEmpty(userReqDto.getPhone())){
            memberInfoReqDto.setPhone(userReqDto.getPhone());
            memberInfoReqDto.setBusinessCode(userReqDto.getPhone());
        }else if(!StringUtils.isEmpty(userReqDto.getEmail())) {
            memberInfoReqDto.setEmail(userReqDto.getEmail());
            memberInfoReqDto.setBusinessCode(userReqDto.getEmail());
        }else{
            memberInfoReqDto.setUserName(userReqDto.getUserName());
            memberInfoReqDto.setBusinessCode(userReqDto.getUserName());
        }
        return  memberInfoReqDto;
    }

}
