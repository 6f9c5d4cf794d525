/*
 * Produces Java source text for entities from FreeMarker templates and returns each file's
 * content, file name and folder path instead of writing files. A request by entity id goes through
 * getEntityDetail, which loads each entity with its domain and attributes into an EntityDetailDto.
 * codeGenerationByExecParams then renders every template in ftlList once per entity. For each
 * entity, setCommonParams (package and Feign placeholders from the domain code) and
 * setEntityParams (class, table and attribute values) fill a parameter map. getTlfAbsolutePath,
 * getPath and getClassNameByTableName derive each output's folder and file name, and
 * getFtlNameList and getFtlNameByJar list template names from a folder or a jar.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.meta.api.dto.EntityDetailDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AttributeDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaCodeReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.JavaCodeRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ICodeGenerationService;
import com.brasanor.yundt.cube.center.meta.biz.utils.FileUtil;
import com.brasanor.yundt.cube.center.meta.biz.utils.StringUtil;
import com.brasanor.yundt.cube.center.meta.dao.das.AttributeDas;
import com.brasanor.yundt.cube.center.meta.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.meta.dao.das.EntityDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.annotation.Resource;

import org.apache.commons.io.output.StringBuilderWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class CodeGenerationServiceImpl implements ICodeGenerationService {
    private static final Logger logger = LoggerFactory.getLogger(CodeGenerationServiceImpl.class);
    /**
     * The fifteen templates rendered for every entity, in this order; each name without ".ftl"
     * must be known to getClassNameByTableName, or rendering that entity fails.
     */
    private String[] ftlList = new String[]{"api.ftl", "das.ftl", "addreqdto.ftl", "queryreqdto.ftl", "modifyreqdto.ftl", "respdto.ftl", "eo.ftl", "stdeo.ftl", "iapi.ftl", "iqueryapi.ftl", "iservice.ftl", "mapper.ftl", "queryapi.ftl", "rest.ftl", "service.ftl"};
    /**
     * Set on the first id-based request from the classpath location of templates/api.ftl and kept
     * on this bean for later calls.
     */
    private String ftlDirectoryPath = null;
    /**
     * Attribute columns left out of the "attrs" list in setEntityParams, so these common fields
     * are not emitted from the entity's own attribute rows.
     */
    private static final String[] excludeFiled = new String[]{"id", "instance_id", "update_time", "update_person", "create_time", "create_person", "dr", "tenant_id", "extension"};
    @Resource
    private EntityDas entityDas;
    @Resource
    private DomainDas domainDas;
    @Resource
    private AttributeDas attributeDas;

    @Override
    public List<JavaCodeRespDto> doGeneration(JavaCodeReqDto javaCodeReqDto) {
        // Ids are resolved to entity details first; processExecParams also decides the
        // prefix-cutting default.
        return this.processExecParams(javaCodeReqDto);
    }

    @Override
    public List<JavaCodeRespDto> doGeneration(List<EntityDetailDto> entityDetailDtos) {
        // Callers that already hold entity details skip the database lookup, and the table-name
        // prefix is always cut on this path.
        return this.codeGenerationByExecParams(entityDetailDtos, true);
    }

    private List<JavaCodeRespDto> processExecParams(JavaCodeReqDto javaCodeReqDto) {
        List<EntityDetailDto> entityDetailDtos = this.getEntityDetail(javaCodeReqDto.getEntityIds());
        // An empty id list yields an empty detail list from getEntityDetail, which is reported
        // here as a parameter error.
        if (CollectionUtils.isEmpty(entityDetailDtos)) {
            throw new BizException("entity param error!");
        } else {
            if (this.ftlDirectoryPath == null) {
                // getResource returns null when templates/api.ftl is not on the classpath, and
                // getPath would then throw NullPointerException.
                this.ftlDirectoryPath = CodeGenerationServiceImpl.class.getClassLoader().getResource("templates/api.ftl").getPath();
            }

            Boolean isCutTableNamePrefix = Boolean.valueOf(false);
            // Null and TRUE both mean cut, so only an explicit FALSE keeps the prefix; with a null
            // flag, table "t_order" makes getClassName work on "order".
            if (javaCodeReqDto.getCutEntityPrefix() == null || javaCodeReqDto.getCutEntityPrefix().equals(Boolean.TRUE)) {
                isCutTableNamePrefix = Boolean.valueOf(true);
            }

            return this.codeGenerationByExecParams(entityDetailDtos, isCutTableNamePrefix);
        }
    }

    private List<EntityDetailDto> getEntityDetail(List<Long> entityIds) {
        if (CollectionUtils.isEmpty(entityIds)) {
            // No ids means no queries and an empty result.
            return new ArrayList();
        } else {
            List<EntityDetailDto> entityDetailDtos = new ArrayList();

            for (Long entityId : entityIds) {
                EntityEo entityEo = this.entityDas.selectByPrimaryKey(entityId);
                if (entityEo == null) {
                    // One missing id aborts the whole request with BizException; no partial list
                    // is returned.
                    throw new BizException("entity is not exist!");
                }
                logger.info("查询到的实体信息：" + entityEo.getCode());

                DomainEo domainEo = this.domainDas.selectByPrimaryKey(entityEo.getDomainId());
                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setEntityId(entityId);
                List<AttributeEo> attributeEos = this.attributeDas.select(attributeEo);
                // An entity whose domain is gone or that has no attribute rows also aborts the
                // request, so every returned detail has a domain code and a non-empty attribute
                // list.
                if (domainEo == null || CollectionUtils.isEmpty(attributeEos)) {
                    throw new BizException("domain or attr is not exist!");
                }

                EntityDetailDto entityDetailDto = new EntityDetailDto();
                // Entity fields are copied first, then the domain code and name are added; code
                // generation later uses the domain code as project name, while setEntityParams
                // uses the domain name.
                DtoHelper.eo2Dto(entityEo, entityDetailDto);
                entityDetailDto.setDomainCode(domainEo.getCode());
                entityDetailDto.setDomainName(domainEo.getName());
                // Adding before the attributes are set still works because the list holds the same
                // object that setAttributeDtoList fills next.
                entityDetailDtos.add(entityDetailDto);
                List<AttributeDto> attributeDtos = new ArrayList();
                DtoHelper.eoList2DtoList(attributeEos, attributeDtos, AttributeDto.class);
                entityDetailDto.setAttributeDtoList(attributeDtos);
            }

            return entityDetailDtos;
        }
    }

    private void init(String ftlDirectoryPath) {
        // Lists the template names found under the given path and logs only their count.
        List<String> ftlNameList = this.getFtlNameList(ftlDirectoryPath);
        logger.info("jar模板列表大小：" + ftlNameList.size());
    }

    private List<JavaCodeRespDto> codeGenerationByExecParams(List<EntityDetailDto> entityDetailDtos, Boolean isCutTableNamePrefix) {
        // resultMap and dataList only supply the JSON text of the BizException thrown when the
        // template loader cannot be set.
        Map<String, Object> resultMap = new HashMap();
        List<Map<String, Object>> dataList = new ArrayList();
        // A new FreeMarker configuration is built on every call, so templates are loaded again for
        // each request.
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_22);

        try {
            // Templates are read from the templates folder on the classpath relative to this
            // class; with "/" as separator this is /templates.
            cfg.setClassForTemplateLoading(CodeGenerationServiceImpl.class, File.separator + "templates");
        } catch (Exception e) {
            resultMap.put("resultCode", 1);
            resultMap.put("resultMsg", "生成失败");
            resultMap.put("data", dataList);
            throw new BizException(e.getMessage() + ":" + JSONObject.toJSONString(resultMap));
        }

        cfg.setDefaultEncoding("UTF-8");
        // RETHROW_HANDLER makes template errors surface as TemplateException from process, which
        // the inner catch logs and skips.
        cfg.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        List<JavaCodeRespDto> javaCodeRespDtos = new ArrayList();

        // Entities are handled in the given order and results appended in that order, fifteen
        // files per entity when every template renders.
        for (EntityDetailDto entityDetailDto : entityDetailDtos) {
            // A fresh map per entity keeps one entity's values out of the next; the containsKey
            // guards in setEntityParams rely on it holding only the common params.
            Map<String, Object> params = new HashMap();
            String projectName = entityDetailDto.getDomainCode();
            // Example: domain code "user-center" gives "src.main.java.com.brasanor.user.center".
            String basePackage = "src.main.java.com.brasanor." + projectName.replaceAll("-", ".");
            Map<String, String> commonParams = this.setCommonParams(projectName, basePackage);
            params.putAll(commonParams);
            // The entity code serves as table name for class naming and in log and error messages.
            String tableName = entityDetailDto.getCode();

            try {
                // Returns the entity name, or its code when the name is null; here it is used only
                // for logging.
                String tableComment = this.setEntityParams(params, entityDetailDto, isCutTableNamePrefix);
                logger.info("当前实体为" + tableComment);
                // One timestamp per entity, so all files of an entity carry the same generateTime
                // and generateYear.
                Date currentTime = new Date();

                for (String ftlName : this.ftlList) {
                    // getTemplate throws IOException for a missing template; that is outside the
                    // inner try, so the outer catch turns it into a BizException for this table
                    // and stops the whole run.
                    Template template = cfg.getTemplate(ftlName);
                    StringBuilder sb = new StringBuilder(this.getTlfAbsolutePath(ftlName, projectName, basePackage));
                    // Throws RuntimeException for an unknown template name, which also reaches the
                    // outer catch.
                    String classPath = this.getClassNameByTableName(ftlName, tableName, isCutTableNamePrefix);
                    JavaCodeRespDto javaCodeRespDto = new JavaCodeRespDto();
                    StringBuilderWriter bos = new StringBuilderWriter();

                    try {
                        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
                        SimpleDateFormat sdfFullTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        params.put("generateTime", sdfFullTime.format(currentTime));
                        params.put("generateYear", sdfYear.format(currentTime));
                        // Output goes to an in-memory buffer; the response DTO is only filled and
                        // added after process returns.
                        template.process(params, bos);
                        String content = bos.toString();
                        javaCodeRespDto.setContent(content);
                        javaCodeRespDto.setClassName(classPath);
                        javaCodeRespDto.setProjectName(projectName);
                        javaCodeRespDto.setPackagePath(sb.toString());
                        javaCodeRespDtos.add(javaCodeRespDto);
                    } catch (TemplateException | IOException e) {
                        logger.info(" [Error] ReferenceError: " + e.getMessage());
                    }

                    bos.close();
                }

                logger.info("generate code success, tableName is: [" + tableName + "]");
            } catch (Exception e) {
                throw new BizException("generate code error, tableName is: [" + tableName + "]");
            }
        }

        return javaCodeRespDtos;
    }

    private String setEntityParams(Map<String, Object> params, EntityDetailDto entityDetailDto, Boolean isCutTableNamePrefix) {
        List<String> columnList = Arrays.asList(excludeFiled);
        String tableName = entityDetailDto.getCode();
        String tableComment = entityDetailDto.getName();
        String projectName = entityDetailDto.getDomainName();
        // Each guarded key is set here on the codeGenerationByExecParams path, since the map holds
        // only the common params; the template's projectName is the domain name, unlike the
        // caller's project name, which is the domain code.
        if (!params.containsKey("projectName")) {
            params.put("projectName", projectName);
        }

        if (tableComment == null) {
            tableComment = tableName;
        }

        if (!params.containsKey("tableComment")) {
            params.put("tableComment", tableComment);
        }

        // getClassName drops the prefix up to the first underscore when asked, then camel-cases
        // the rest through StringUtil.
        String className = this.getClassName(tableName, isCutTableNamePrefix);
        if (!params.containsKey("className")) {
            params.put("className", className);
        }

        // Lower-cases only the first letter, so class name Order gives resourceName order; an
        // empty class name makes substring throw.
        String resourceName = className.substring(0, 1).toLowerCase() + className.substring(1);
        if (!params.containsKey("resourceName")) {
            params.put("resourceName", resourceName);
        }

        if (!params.containsKey("tableName")) {
            params.put("tableName", tableName);
        }

        if (!params.containsKey("path")) {
            // Class name OrderItem gives path /v1/orderitem.
            params.put("path", "/v1/" + className.toLowerCase() + "");
        }

        List<Map<String, Object>> newAttrsList = new ArrayList();

        for (AttributeDto attr : entityDetailDto.getAttributeDtoList()) {
            Map<String, Object> attrMap = new HashMap();

            // column and name both hold the attribute code; comment takes the attribute name, and
            // value takes its data type.
            attrMap.put("column", attr.getCode());
            attrMap.put("name", attr.getCode());
            attrMap.put("comment", attr.getName());
            attrMap.put("value", attr.getDataType());
            if ("code".equals(attr.getCode())) {
                Integer attrLength = attr.getLength();

                String pattern = "^[\\u4e00-\\u9fa5]{1," + attrLength + "}$";
                attrMap.put("pattern", pattern);
            }

            // 跳过通用字段
            String name = StringUtil.getStringValue(attrMap, "column");
            // Attributes with a null code pass and are kept; listed ones such as tenant_id are
            // dropped.
            if (name == null || !columnList.contains(name)) {
                newAttrsList.add(attrMap);
            }
        }

        // The filtered list is put unconditionally, unlike the guarded keys above.
        params.put("attrs", newAttrsList);
        return tableComment;
    }

    private Map<String, String> setCommonParams(String projectName, String basePackage) {
        Map<String, String> commonParams = new HashMap();
        // Example: "src.main.java.com.brasanor.user.center" gives packageName
        // "com.brasanor.user.center" and contextPrefix "com-brasanor-user-center".
        String packageName = basePackage.replaceAll("src\\.main\\.java\\.", "");
        String contextPrefix = packageName.replaceAll("\\.", "-");
        commonParams.put("contextPrefix", contextPrefix);
        // Turns any hyphens still in the package name into dots.
        commonParams.put("packageName", packageName.replaceAll("-", "\\."));
        // Spring-style placeholders keyed by the dotted code: "user-center" gives feignName
        // "${user.center.name:user-center}" and feignUrl "${user.center.api:}" with an empty
        // default.
        commonParams.put("feignName", "${" + projectName.replaceAll("-", ".") + ".name:" + projectName + "}");
        commonParams.put("feignUrl", "${" + projectName.replaceAll("-", ".") + ".api:}");
        return commonParams;
    }

    /**
     * Module directory, then the package as folders, then the template's sub-package. Example for
     * eo.ftl and "user-center": "user-eo/src/main/java/com/brasanor/user/center/dao/eo".
     */
    private String getTlfAbsolutePath(String ftlName, String projectName, String basePackage) {
        String path = "";
        // Strips the extension, so "addreqdto.ftl" becomes "addreqdto"; a name without a dot makes
        // substring throw.
        ftlName = ftlName.substring(0, ftlName.indexOf("."));
        // das and mapper go to the dao module; module names join the domain code and suffix with
        // no separator, so "user-center" gives "user-centerdao".
        if (!ftlName.equals("das") && !ftlName.equals("mapper")) {
            if (ftlName.equals("eo")) {
                if (StringUtils.isEmpty(projectName)) {
                    path = path + projectName + "eo";
                } else {
                    // Removing "center" from "user-center" leaves "user-", giving module
                    // "user-eo"; a code without "center" is kept whole.
                    String cutCenter = projectName.replace("center", "");
                    path = path + cutCenter + "eo";
                }
            } else if (ftlName.equals("stdeo")) {
                if (StringUtils.isEmpty(projectName)) {
                    path = path + projectName + "stdeo";
                } else {
                    String cutCenter = projectName.replace("center", "");
                    path = path + cutCenter + "stdeo";
                }
            } else if (!ftlName.equals("iapi") && !ftlName.equals("addreqdto") && !ftlName.equals("modifyreqdto") && !ftlName.equals("queryreqdto") && !ftlName.equals("respdto") && !ftlName.equals("iqueryapi")) {
                if (ftlName.equals("rest")) {
                    path = path + projectName + "service";
                } else {
                    path = path + projectName + "biz";
                }
            } else {
                // Interface and DTO templates go to the api module.
                path = path + projectName + "api";
            }
        } else {
            path = path + projectName + "dao";
        }

        // The basePackage built in codeGenerationByExecParams always starts with "src.main.java",
        // so that path takes the first branch; the second adds those folders itself.
        if (basePackage.startsWith("src")) {
            // The replacement is a backslash before the separator, which replaceAll reads as the
            // literal separator, so a Windows backslash is not taken as an escape.
            path = path + File.separator + basePackage.replaceAll("\\.", "\\" + File.separator);
        } else {
            path = path + File.separator + "src" + File.separator + "main" + File.separator + "java" + File.separator + basePackage.replaceAll("\\.", "\\" + File.separator);
        }

        // Appends the sub-package folder that getPath picks for the extension-free template name.
        path = path + this.getPath(ftlName);
        return path;
    }

    /**
     * Maps each template base name to its sub-package folder; the three request DTO templates
     * share api/dto/request, and a name not listed returns null.
     */
    private String getPath(String ftlName) {
        if (ftlName.equals("das")) {
            return File.separator + "dao" + File.separator + "das";
        } else if (ftlName.equals("eo")) {
            return File.separator + "dao" + File.separator + "eo";
        } else if (ftlName.equals("stdeo")) {
            return File.separator + "dao" + File.separator + "stdeo";
        } else if (ftlName.equals("mapper")) {
            return File.separator + "dao" + File.separator + "mapper";
        } else if (ftlName.equals("iservice")) {
            return File.separator + "biz" + File.separator + "service";
        } else if (ftlName.equals("service")) {
            return File.separator + "biz" + File.separator + "service" + File.separator + "impl";
        } else if (ftlName.equals("api")) {
            return File.separator + "biz" + File.separator + "apiimpl";
        } else if (ftlName.equals("iapi")) {
            return File.separator + "api";
        } else if (ftlName.equals("addreqdto")) {
            return File.separator + "api" + File.separator + "dto" + File.separator + "request";
        } else if (ftlName.equals("modifyreqdto")) {
            return File.separator + "api" + File.separator + "dto" + File.separator + "request";
        } else if (ftlName.equals("queryreqdto")) {
            return File.separator + "api" + File.separator + "dto" + File.separator + "request";
        } else if (ftlName.equals("respdto")) {
            return File.separator + "api" + File.separator + "dto" + File.separator + "response";
        } else if (ftlName.equals("iqueryapi")) {
            return File.separator + "api" + File.separator + "query";
        } else if (ftlName.equals("queryapi")) {
            return File.separator + "biz" + File.separator + "apiimpl" + File.separator + "query";
        } else {
            return ftlName.equals("rest") ? File.separator + "svr" + File.separator + "rest" : null;
        }
    }

    private String getClassName(String tableName, Boolean isCutTableNamePrefix) {
        // The flag is unboxed, so callers must pass a non-null value; "t_order_item" becomes
        // "order_item", and with no underscore indexOf gives -1 and the whole name is kept.
        if (isCutTableNamePrefix) {
            tableName = tableName.substring(tableName.indexOf("_") + 1);
        }

        return StringUtil.getCamelString(tableName);
    }

    /**
     * File name is the class name plus a per-template suffix, with "I" in front for the three
     * interface templates; for class Order, iservice gives IOrderService.java and queryapi gives
     * OrderQueryApiImpl.java.
     */
    private String getClassNameByTableName(String ftlName, String tableName, Boolean isCutTableNamePrefix) {
        String className = this.getClassName(tableName, isCutTableNamePrefix);
        ftlName = ftlName.substring(0, ftlName.indexOf("."));
        if (ftlName.equals("das")) {
            className = className + "Das.java";
        } else if (ftlName.equals("eo")) {
            className = className + "Eo.java";
        } else if (ftlName.equals("stdeo")) {
            className = className + "StdEo.java";
        } else if (ftlName.equals("mapper")) {
            className = className + "Mapper.java";
        } else if (ftlName.equals("iservice")) {
            className = "I" + className;
            className = className + "Service.java";
        } else if (ftlName.equals("service")) {
            className = className + "ServiceImpl.java";
        } else if (ftlName.equals("api")) {
            className = className + "ApiImpl.java";
        } else if (ftlName.equals("iapi")) {
            className = "I" + className;
            className = className + "Api.java";
        } else if (ftlName.equals("addreqdto")) {
            className = className + "AddReqDto.java";
        } else if (ftlName.equals("modifyreqdto")) {
            className = className + "ModifyReqDto.java";
        } else if (ftlName.equals("queryreqdto")) {
            className = className + "QueryReqDto.java";
        } else if (ftlName.equals("respdto")) {
            className = className + "RespDto.java";
        } else if (ftlName.equals("iqueryapi")) {
            className = "I" + className;
            className = className + "QueryApi.java";
        } else if (ftlName.equals("queryapi")) {
            className = className + "QueryApiImpl.java";
        } else {
            if (!ftlName.equals("rest")) {
                // Unknown names throw, so a template added to ftlList needs a branch here and in
                // getPath and getTlfAbsolutePath.
                throw new RuntimeException("未知的ftl文件");
            }

            className = className + "Rest.java";
        }

        return className;
    }

    /**
     * For a directory, gathers all files through FileUtil and keeps the name after the last
     * separator of each .ftl path; any other path is read as a location inside a jar.
     */
    private List<String> getFtlNameList(String ftlDirectoryPath) {
        logger.info("ftl template file path is " + ftlDirectoryPath);
        List<String> fileNameList = new ArrayList();

        try {
            File ftlFilePath = new File(ftlDirectoryPath);
            String str;
            if (ftlFilePath.isDirectory()) {
                List<String> fileList = FileUtil.getAllFileName(ftlDirectoryPath, new ArrayList());
                if (CollectionUtils.isEmpty(fileList)) {
                    return fileNameList;
                }

                int size = fileList.size();

                for (int i = 0; i < size; ++i) {
                    String filePath = fileList.get(i);
                    if (filePath.endsWith(".ftl")) {
                        // The separator is chosen per path: "/" if present, otherwise a backslash.
                        if (filePath.contains("/")) {
                            str = "/";
                        } else {
                            str = "\\";
                        }

                        if (ftlDirectoryPath == null) {
                            ftlDirectoryPath = filePath.substring(0, filePath.lastIndexOf(str));
                            logger.info("ftlDirectoryPath is " + ftlDirectoryPath);
                        }

                        // "/opt/app/templates/api.ftl" gives "api.ftl".
                        fileNameList.add(filePath.substring(filePath.lastIndexOf(str) + 1));
                    }
                }
            } else {
                // A classpath resource inside a jar, such as "file:/app/x.jar!/templates/api.ftl",
                // is not a directory and is handled here.
                fileNameList = this.getFtlNameByJar(ftlDirectoryPath);
            }

            return fileNameList;
        } catch (Exception e) {
            // Any failure, including one from the jar branch, is rethrown as BizException carrying
            // only the message.
            throw new BizException(e.getMessage());
        }
    }

    private List<String> getFtlNameByJar(String jarPath) {
        logger.info("通过jar获取ftlName" + jarPath);
        List<String> ftlNameList = new ArrayList();
        // The part before the first "!" is the jar URL; cutting at its first "/" drops the "file:"
        // scheme, so "file:/app/x.jar" becomes "/app/x.jar".
        String[] jarInfo = jarPath.split("!");
        String jarFilePath = jarInfo[0].substring(jarInfo[0].indexOf("/"));

        try {
            JarFile jarFile = new JarFile(jarFilePath);
            Enumeration<JarEntry> entrys = jarFile.entries();

            while (entrys.hasMoreElements()) {
                JarEntry jarEntry = entrys.nextElement();
                String entryName = jarEntry.getName();
                // Nested jars whose entry name contains that text are scanned by a recursive
                // getFtlNameList call on the outer jar path joined with the entry name.
                if (entryName.contains("yundt-cube-center-metabiz") && entryName.endsWith(".jar")) {
                    this.getFtlNameList(jarFilePath + entryName);
                }

                if (entryName.endsWith(".ftl")) {
                    // Keeps the entry name after its first "/", so "templates/api.ftl" gives
                    // "api.ftl" and a deeper entry keeps its sub-folders.
                    ftlNameList.add(entryName.substring(entryName.indexOf("/") + 1, entryName.length()));
                }
            }

            return ftlNameList;
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed before the message is rethrown as BizException.
            throw new BizException(e.getMessage());
        }
    }
}
