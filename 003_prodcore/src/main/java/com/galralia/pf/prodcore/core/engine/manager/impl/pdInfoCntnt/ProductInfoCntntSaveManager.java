/*
 * Saves a product description item in create or modify mode after check has enforced its required
 * fields. handle first looks for an existing item with the same tenant, information,
 * classification, channel and content-type keys; in create mode (process C) a match is rejected,
 * otherwise the first match is deleted before the new record is inserted. Before the insert,
 * base64 images embedded in the HTML content are written to files under the attachment path and
 * their src attributes rewritten to /img/ paths, and the record is stored inactive.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt;

import com.galralia.fastjson.util.Base64;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 保存产品说明项目Manager。
 */
@SuppressWarnings("deprecation")
public class ProductInfoCntntSaveManager extends ProdcoreHandleManager<ProductInfoCntnt, Boolean> {
    /** 产品说明信息内容数据存取服务接口。 */
    @Autowired
    private ProductInfoCntntRepository productInfoCntntRepository;

    /**
     * 参数校验。
     * @param parameter 操作所需参数
     * @param context 操作员上下文
     */
    @Override
    protected void check(ProductInfoCntnt parameter, ProductOperationContext context) {
        // Both classification keys are required; either one empty raises SOME_FIELD_ILLEGAL, and
        // since checks run in this order the first missing field decides the error code.
        if (StringUtils.isEmpty(parameter.getClassificationStructureDistinctionCode())
                || StringUtils.isEmpty(parameter.getClassificationCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        if (StringUtils.isEmpty(parameter.getPdInfoChnlDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_CHANNEL);
        }
        if (StringUtils.isEmpty(parameter.getPdInfoCntntDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONTENT_TYPE);
        }
        if (StringUtils.isEmpty(parameter.getCntntTitle())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_TITLE);
        }
        // An empty process is reported with the process value itself as the message argument.
        if (StringUtils.isEmpty(parameter.getProcess())) {
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS,
                    new Object[] {parameter.getProcess()});
        }
    }

    /**
     * 保存产品说明项目。
     * @param parameter 操作所需参数
     * @param context 操作员上下文
     * @return 是否保存成功
     */
    @Override
    protected Boolean handle(ProductInfoCntnt parameter, ProductOperationContext context) {
        // 查看产品说明项目是否已经存在
        final ProductInfoCntnt orderIn = new ProductInfoCntnt();
        // The lookup key leaves out title and content, so an item differing only in those still
        // counts as the same item.
        orderIn.setTntInstId(parameter.getTntInstId());
        orderIn.setPdInfoDscd(parameter.getPdInfoDscd());
        orderIn.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
        orderIn.setClassificationCode(parameter.getClassificationCode());
        orderIn.setPdInfoChnlDscd(parameter.getPdInfoChnlDscd());
        orderIn.setPdInfoCntntDscd(parameter.getPdInfoCntntDscd());
        List<ProductInfoCntnt> productInfoCntntList = productInfoCntntRepository.queryProductInfoCntntList(orderIn);
        // CollectionUtils.size counts a null list as 0, so a null result means no existing item.
        if (CollectionUtils.size(productInfoCntntList) > 0) {
            // 新增产品说明项目不允许覆盖重名项目
            if (StringUtils.equals("C", parameter.getProcess())) {
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_OVERWRITE_EXISTING_ITEM);
            }
            // 修改产品说明项目需要先删除已有项目
            productInfoCntntList.get(0).setProjectId(parameter.getProjectId());
            productInfoCntntRepository.deleteProductInfoCntnt(productInfoCntntList.get(0));
        }
        parameter.setCntnt(_extractImage(parameter.getCntnt()));
        // Every saved item starts inactive regardless of the incoming active flag.
        parameter.setActiveYn(ProductBooleanEnum.NO.getCode());
        productInfoCntntRepository.createProductInfoCntnt(parameter);
        return true;
    }

    /**
     * 提取图片。
     * @param content 内容
     * @return 内容
     */
    private String _extractImage(String content) {
        // 将base64格式的内嵌图片保存为文件，并替换为图片路径
        if (content == null) {
            return null;
        }
        // HTML entities are unescaped first so entity-encoded quotes can match the pattern; this
        // unescaped text is what gets stored, even when no image is found.
        String rawContent = StringEscapeUtils.unescapeHtml(content);
        // Group 1 is the base64 data after base64, in src, group 2 the attributes up to
        // data-filename, group 3 the file name before its first dot and group 4 the remainder as
        // extension.
        final String regex = "src=\"[^\"]+base64,([^\"]+)\"([^>]*) data-filename=\"([^.]+)\\.([^\"]+)\"";
        final Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(rawContent);
        StringBuffer sb = new StringBuffer(rawContent.length());
        while (m.find()) {
            String image = m.group(1);
            String attr = m.group(2);
            // For data-filename logo.PNG the file becomes logo_<hash>.png, where the hash is the
            // data string's hashCode and may be negative; identical data always gives the same
            // name.
            String name = String.format("%s_%s.%s", m.group(3), image.hashCode(), m.group(4).toLowerCase());
            // The in-between attributes are kept but data-filename is dropped, since it was part
            // of the match.
            m.appendReplacement(sb, Matcher.quoteReplacement(String.format("src=\"/img/%s\"%s", name, attr)));
            _saveImage(image, name);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 保存图片。
     * @param image 图片
     * @param name 图片名称
     */
    private void _saveImage(String image, String name) {
        String dirPath = String.format("%s/img", CommonContextManager.getAttachmentFilePath());
        byte[] data = Base64.decodeFast(image);
        try {
            File dir = new File(dirPath);
            File file = new File(dir, name);
            // Canonical paths are compared so a name that resolves outside the img directory, such
            // as an extension containing ../, is refused before anything is written.
            if (!file.getCanonicalFile().toPath().startsWith(dir.getCanonicalFile().toPath())) {
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_FILE);
            }
            if (!dir.exists()) {
                // mkdir creates only the img level, so the attachment directory itself must
                // already exist.
                if (!dir.mkdir()) {
                    throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_FILE);
                }
            }
            // An existing file with the same name is overwritten.
            OutputStream stream = new FileOutputStream(file);
            try {
                stream.write(data);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_FILE);
        }
    }
}
