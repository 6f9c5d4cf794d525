/*
 * Looks up a status node by code through the remote flow query API and converts it into a
 * StatusNodeInfo holding the status field, value and name. A missing response or missing data
 * raises a RuntimeException naming the code, so callers never receive null.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow;

import com.brasanor.cube.enhance.flow.StatusNodeInfo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusNodeReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.query.IFlowQueryApi;
import com.brasanor.yundt.cube.center.trade.engine.StatusNodeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StatusNodeServiceImpl implements StatusNodeService {

    @Resource
    private IFlowQueryApi flowQueryApi;

    @Override
    public StatusNodeInfo findByPrimaryKey(String nodeCode) {
        FlwStatusNodeReqDto req = new FlwStatusNodeReqDto().setCode(nodeCode);
        // Sets the extension fields to null, leaving the code as the only filter set here.
        req.setExtFields(null);
        RestResponse<FlwStatusNodeRespDto> restResponse = flowQueryApi.queryStatusNode(req);
        if (restResponse != null && restResponse.getData() != null) {
            FlwStatusNodeRespDto flwStatusNodeRespDto = restResponse.getData();
            StatusNodeInfo statusNodeInfo = new StatusNodeInfo();
            statusNodeInfo.setStatusField(flwStatusNodeRespDto.getField());
            String statusValue=flwStatusNodeRespDto.getValue();
                // 状态值形如 "前缀#值" 时取 # 后的部分
                if (statusValue.indexOf("#")>0){
                    String[] secs = statusValue.split("#");
                    if (secs.length>1) {
                        statusValue = secs[1];
                    }else{
                        statusValue=secs[0];
                    }
                }
                statusNodeInfo.setStatusValue(statusValue);

            statusNodeInfo.setNodeName(flwStatusNodeRespDto.getName());
            return statusNodeInfo;
        }

        // Reached when the response or its data is null.
        throw new RuntimeException("查询 状态节点信息失败,code=" + nodeCode);
    }
}
