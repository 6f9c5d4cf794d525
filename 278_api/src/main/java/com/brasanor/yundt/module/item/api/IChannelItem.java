package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.validation.annotation.Validated;

@Validated
public interface IChannelItem {

   /**
    * @description 新增商品
    * @param channelItemReqDto
    * @return: java.lang.Long
    */
   public Long addChannelItem(ChannelItemReqDto channelItemReqDto);

   /**
    * @description 修改商品
    * @param channelItemReqDto
    */
   void modifyChannelItem(ChannelItemReqDto channelItemReqDto);

   /**
    * @description 审核商品
    * @param id
    */
   public void auditChannelItem(Long id);

   /**
    * @param id
    * @param status
    * @description 根据状态上下架商品
    * @return: java.lang.Long
    */
   public Long modifyStatus(Long id,Integer status);

   /**
    * @param id
    * @description 根据id查询商品
    * @return: com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto
    */
   public ChannelItemRespDto queryById(Long id);

   /**
    * @param keyWord
    * @description 分页查询商品
    * @return: com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto>
    */
   public PageInfo<ChannelItemRespDto> queryByPage(String keyWord,Integer pageNum,Integer pageSize);

}
