/*
 * Exposes channel management over HTTP under /v1/channel by passing each request to one of two
 * injected beans. Writes (add, delete, both update forms and the status change) go to channelApi,
 * and reads go to channelQueryApi. Results come back as the delegate returned them, except for the
 * combo-box list, whose entries are filtered before the response is returned. Apart from the two
 * injected references the class keeps no state, and no method depends on another being called
 * first.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IChannelApi;
import com.brasanor.yundt.center.message.api.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;
import com.brasanor.yundt.center.message.api.query.IChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 消息渠道服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/channel")
public class ChannelRest implements IChannelApi, IChannelQueryApi {

  @Resource private IChannelApi channelApi;

  @Resource private IChannelQueryApi channelQueryApi;

  @Override
  public RestResponse<Long> add(@Valid @RequestBody ChannelReqDto channelReqDto) {
    return channelApi.add(channelReqDto);
  }

  @Override
  public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
    return channelApi.delete(id);
  }

  @Override
  public RestResponse<Void> update(@Valid @RequestBody ChannelReqDto channelReqDto) {
    return channelApi.update(channelReqDto);
  }

  /**
   * The id comes from the URL path and is passed next to the body rather than copied into it, so
   * the delegate receives both values.
   */
  @Override
  public RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody ChannelReqDto channelReqDto) {
    return channelApi.update(id, channelReqDto);
  }

  @Override
  public RestResponse<Void> changeStatus(
      @PathVariable(value = "id") Long id, @RequestParam(value = "status") Integer status) {
    return channelApi.changeStatus(id, status);
  }

  @Override
  public RestResponse<ChannelRespDto> queryById(@PathVariable(value = "id") Long id) {
    return channelQueryApi.queryById(id);
  }

  /**
   * When pageNum or pageSize is omitted, Spring supplies 1 and 10 before delegation; filter is
   * optional and arrives as null when absent.
   */
  @Override
  @Deprecated
  public RestResponse<PageInfo<ChannelRespDto>> queryByPage(
      @RequestParam(name = "filter", required = false) String filter,
      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
    return channelQueryApi.queryByPage(filter, pageNum, pageSize);
  }

  /**
   * Instead of one filter string, the search criteria arrive as a ChannelQueryReqDto built from
   * the request's query parameters, with the same paging defaults as queryByPage.
   */
  @Override
  public RestResponse<PageInfo<ChannelRespDto>> queryPage(
      @SpringQueryMap ChannelQueryReqDto channelQueryReqDto,
      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
    return channelQueryApi.queryPage(channelQueryReqDto, pageNum, pageSize);
  }

  @Override
  public RestResponse<List<ComBoxRespDto<String, Integer>>> selectComboxList(
      @RequestParam(value = "status", required = false) Integer status) {
    RestResponse<List<ComBoxRespDto<String, Integer>>> comBoxRespDto =
        channelQueryApi.selectComboxList(status);
    List<ComBoxRespDto<String, Integer>> data = comBoxRespDto.getData();
    // Filtering runs only when data is non-null and non-empty. removeIf edits the list obtained
    // from getData, and the same response object is then returned. For example, selected values 1,
    // 2, 3 and 6 leave 1 and 3.
    if (CollectionUtils.isNotEmpty(data)) {
      // 去掉渠道值为2和6的选项
      data.removeIf(
          dto ->
              dto.getSelectedValue().intValue() == 2
                  || dto.getSelectedValue().intValue() == 6);
    }
    return comBoxRespDto;
  }
}
