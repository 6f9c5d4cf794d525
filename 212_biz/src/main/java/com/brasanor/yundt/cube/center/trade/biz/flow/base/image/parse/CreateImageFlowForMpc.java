/*
 * Turns every flow held by a flow engine into an ImageFlow diagram and stores each diagram with
 * the remote flow-solution service, matched by flow name. buildAndUpload runs three steps in a
 * fixed order. buildImageParse wraps each IFlow in a SingleFlowImageParse. createFlowImage makes
 * each parser call parsePoint and then copies the flow's identity fields onto the resulting
 * ImageFlow. uploadToMpc queries the service by name and either creates a new solution or modifies
 * the existing ones. Any result code other than "0" throws BizException and stops the remaining
 * flows; the two injected APIs are the only shared state.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.parse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.IFlowApi;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionRespDto;
import com.brasanor.yundt.cube.center.flow.api.query.IFlowQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.SingleFlowImageParse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("createImageFlowForMpc")
public class CreateImageFlowForMpc {

    private static Logger logger = LoggerFactory.getLogger(CreateImageFlowForMpc.class);

    @Autowired
    private IFlowApi flowApi;

    @Autowired
    private IFlowQueryApi flowQueryApi;

    /**
     * Builds one parser per flow in the engine's list order, passing the flow, 0L, the flow's own
     * name and the engine itself.
     */
    private List<SingleFlowImageParse> buildImageParse(IFlowEngine iFlowEngine) {
        List<SingleFlowImageParse> singleFlowImageParses = new ArrayList<>();
        List<IFlow> flows = iFlowEngine.getFlows();
        for (IFlow flow : flows) {
            SingleFlowImageParse singleFlowImageParse = new SingleFlowImageParse(flow, 0L, flow.getFlowName(), iFlowEngine);
            singleFlowImageParses.add(singleFlowImageParse);
        }

        return singleFlowImageParses;
    }

    /**
     * The order matters: upload must come after createFlowImage, because the ImageFlow sent to the
     * service is only filled in once parsePoint has run.
     */
    public void buildAndUpload(IFlowEngine iFlowEngine) {
        List<SingleFlowImageParse> singleFlowImageParses = this.buildImageParse(iFlowEngine);
        List<ImageFlow> imageFlows = this.createFlowImage(singleFlowImageParses);
        this.uploadToMpc(imageFlows);
    }


    /**
     * Handles the flows one at a time, so a failure partway through leaves the earlier flows
     * already sent; nothing here undoes them.
     */
    private void uploadToMpc(List<ImageFlow> imageFlows) {
        logger.info("流程商城流程中");
        for (ImageFlow imageFlow : imageFlows) {


            FlwSolutionQueryReqDto flwSolutionQueryReqDto = new FlwSolutionQueryReqDto();
            flwSolutionQueryReqDto.setName(imageFlow.getFlowName());
            if(imageFlow.getFlowName().equals("PAY")) {
                System.out.println("支付单");
            }
            // Reads only page 1 with a page size of 1000, so a name with more matching records
            // than that has the extra records ignored.
            RestResponse<PageInfo<FlwSolutionRespDto>> pageInfoRestResponse = flowQueryApi.queryFlwSolutionByPage(flwSolutionQueryReqDto, 1, 1000);
            // "0" is the only result code treated as success; any other code is rethrown as
            // BizException with the service's code and message.
            if (!"0".equals(pageInfoRestResponse.getResultCode())) {
                throw new BizException(pageInfoRestResponse.getResultCode(), pageInfoRestResponse.getResultMsg());
            }
            PageInfo<FlwSolutionRespDto> pageInfoRestResponseData = pageInfoRestResponse.getData();
            // A null page or an empty result list both mean nothing exists yet, so a new solution
            // is created.
            if (pageInfoRestResponseData == null || CollectionUtils.isEmpty(pageInfoRestResponseData.getList())) {
                FlwSolutionCreateReqDto flwSolutionCreateReqDto = new FlwSolutionCreateReqDto();
                // The whole ImageFlow is serialized by fastjson into the style string, so every
                // getter-visible field, including the lazily assigned colours, ends up in it.
                flwSolutionCreateReqDto.setStyle(JSON.toJSONString(imageFlow));
                flwSolutionCreateReqDto.setName(imageFlow.getFlowName());
                flwSolutionCreateReqDto.setDocType(imageFlow.getDocType());
                RestResponse<Long> restResponse = flowApi.createFlwSolution(flwSolutionCreateReqDto);
                if (!"0".equals(restResponse.getResultCode())) {
                    throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                }
                logger.info("创建并上传流程信息{}", imageFlow.getFlowName());
            } else {
                // Records whether any returned record had exactly this flow's name; if none did,
                // the create branch below runs instead.
                boolean isUpdate = false;
                for (FlwSolutionRespDto flwSolutionRespDto : pageInfoRestResponseData.getList()) {
                    // Uses exact, case-sensitive equality, and the loop does not break, so every
                    // returned record with the same name is overwritten with the same diagram.
                    if(flwSolutionRespDto.getName().equals(imageFlow.getFlowName())) {
                        FlwSolutionModifyReqDto flwSolutionModifyReqDto = new FlwSolutionModifyReqDto();
                        flwSolutionModifyReqDto.setId(flwSolutionRespDto.getId());
                        flwSolutionModifyReqDto.setName(imageFlow.getFlowName());
                        flwSolutionModifyReqDto.setDocType(imageFlow.getDocType());
                        // The link and convert-node lists are sent empty; only id, name, docType
                        // and style carry data.
                        flwSolutionModifyReqDto.setFlwNodeLinkDtos(new ArrayList<>());
                        flwSolutionModifyReqDto.setConvertNodeMaps(new ArrayList<>());
                        flwSolutionModifyReqDto.setStyle(JSON.toJSONString(imageFlow));
                        RestResponse<Void> restResponse = flowApi.modifyFlwSolution(flwSolutionModifyReqDto);
                        // This log line is written before the result check, so it appears even
                        // when the modify call then throws.
                        logger.info("修改并上传流程信息{}", imageFlow.getFlowName());
                        if (!"0".equals(restResponse.getResultCode())) {
                            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                        }
                        isUpdate = true;
                    }
                }

                // no exact name match: create a new solution for this flow
                if (!isUpdate) {
                    FlwSolutionCreateReqDto flwSolutionCreateReqDto = new FlwSolutionCreateReqDto();
                    flwSolutionCreateReqDto.setStyle(JSON.toJSONString(imageFlow));
                    flwSolutionCreateReqDto.setName(imageFlow.getFlowName());
                    flwSolutionCreateReqDto.setDocType(imageFlow.getDocType());
                    RestResponse<Long> restResponse = flowApi.createFlwSolution(flwSolutionCreateReqDto);
                    if (!"0".equals(restResponse.getResultCode())) {
                        throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                    }
                    logger.info("创建并上传流程信息{}", imageFlow.getFlowName());
                }
            }
        }
    }


    /**
     * Public, so callers may pass parsers that did not come from buildImageParse; each parser must
     * be able to run parsePoint before getImageFlow is read.
     */
    public List<ImageFlow> createFlowImage(List<SingleFlowImageParse> singleFlowImageParses) {
        List<ImageFlow> imageFlows = new ArrayList<>();
        for (SingleFlowImageParse singleFlowImageParse : singleFlowImageParses) {
            singleFlowImageParse.parsePoint();
            IFlow flow = singleFlowImageParse.getFlow();
            String flowName = flow.getFlowName();
            // docType is the fully qualified name of the status adapter's entity class; for
            // example, an entity class com.example.Order gives "com.example.Order".
            String docType = singleFlowImageParse.getFlow().getFlowStatusAdapter().getEntityClass().getName();
            String groupName = singleFlowImageParse.getFlow().getFlowStatusAdapter().getGroupName();
            String flowStatusAdapter = singleFlowImageParse.getFlow().getFlowNode().getFlowStatusAdapter();
            ImageFlow imageFlow = singleFlowImageParse.getImageFlow();
            imageFlow.setFlowName(flowName);
            // entityName is filled from the adapter's group name, not from the entity class used
            // for docType.
            imageFlow.setEntityName(groupName);
            imageFlow.setFlowStatusAdapter(flowStatusAdapter);
            // The flow node's id string is parsed as a long, so a non-numeric or null id throws
            // and aborts the whole batch.
            imageFlow.setFlowDefId(Long.parseLong(singleFlowImageParse.getFlow().getFlowNode().getFlowId()));
            imageFlow.setDocType(docType);
            imageFlows.add(imageFlow);
        }
        return imageFlows;
    }

}
