/*
 * Applies a batch of attachment changes for one related object: each CommonFileDetail in the
 * master's detail list either deletes an existing file master row or inserts a new one. Deletes
 * address existing rows by the detail's own sequence number, while inserts get fresh sequence
 * numbers continuing after the value the repository reports for the object. Inserted rows get a
 * server path built from the configured attachment directory, the current year and month, and the
 * server file name. A failed repository delete or insert aborts the batch by throwing
 * ProdcoreException with SYSTEM_ERROR.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.file;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonFileMasterRepository;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CommonFileMasterSaveManager extends ProdcoreHandleManager<CommonFileMaster, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CommonFileMasterRepository commonFileMasterRepository;


    @Override
    protected void check(CommonFileMaster parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(CommonFileMaster parameter, ProductOperationContext context) {

        // True once the details are applied. A failed delete or insert is reported by throwing.
        Boolean result = false;

        if (logger.isDebugEnabled()) {
            logger.debug("CommonFileMasterSaveManager parameter === " + parameter);
        }

        // A null detail list skips all repository work and returns false; an empty list returns
        // true with nothing changed.
        if (parameter.getCommonFileDetailList() != null) {
            // The base sequence number is read once per call; for example, if querySeqNbr returns
            // 4, the first inserted file gets 5 and the next one 6.
            int seqNbr = commonFileMasterRepository.querySeqNbr(parameter);

            seqNbr++;

            String attachmentFilePath = CommonContextManager.getAttachmentFilePath();

            // The formatter is local to this call, which matters because SimpleDateFormat is not
            // thread-safe; month keeps the first six characters, year and month, so every file
            // saved in one call lands in the same monthly folder.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
            String dt = fmt.format(new Date());
            String month = dt.substring(0, 6);

            for (CommonFileDetail commonFileDetail : parameter.getCommonFileDetailList()) {
                // Only the exact process code "D" deletes; any other value, including null, falls
                // through to the insert branch.
                if ("D".equals(commonFileDetail.getProcess())) {

                    // The delete key is tenant, relation object key, relation object type and the
                    // detail's sequence number; no other detail field is used.
                    CommonFileMaster commonFileMaster = new CommonFileMaster();
                    commonFileMaster.setTntInstId(parameter.getTntInstId());
                    commonFileMaster.setRelationObjectKey(parameter.getRelationObjectKey());
                    commonFileMaster.setRelationObjectTypeCode(parameter.getRelationObjectTypeCode());
                    commonFileMaster.setSequenceNumber(commonFileDetail.getSequenceNumber());
                    if (!this._deleteMaster(commonFileMaster)) {
                        throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
                    }
                } else {

                    // Tenant, relation key and type, and last modifier come from the parent
                    // parameter, while the file attributes come from the detail.
                    CommonFileMaster commonFileMaster = new CommonFileMaster();
                    commonFileMaster.setTntInstId(parameter.getTntInstId());
                    commonFileMaster.setRelationObjectKey(parameter.getRelationObjectKey());
                    commonFileMaster.setRelationObjectTypeCode(parameter.getRelationObjectTypeCode());
                    commonFileMaster.setSequenceNumber(seqNbr);
                    commonFileMaster.setLocalFileName(commonFileDetail.getLocalFileName());
                    commonFileMaster.setServerFileName(commonFileDetail.getServerFileName());
                    // Example: with attachment path P, month M and server file name f.pdf, the
                    // stored path is P/M/f.pdf.
                    commonFileMaster.setServerFilePath(attachmentFilePath + "/" + month + "/" + commonFileDetail.getServerFileName());
                    commonFileMaster.setFileUrl(commonFileDetail.getFileUrl());
                    commonFileMaster.setFileSize(commonFileDetail.getFileSize());
                    commonFileMaster.setFileExtension(commonFileDetail.getFileExtension());
                    commonFileMaster.setLastModifier(parameter.getLastModifier());
                    if (!this._insertMaster(commonFileMaster)) {
                        throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
                    }
                    // The counter advances only after an insert, so deletes do not consume
                    // sequence numbers.
                    seqNbr++;
                }
            }
            result = true;
        }

        return result;
    }

    /**
     * These wrappers return the repository's success flag, and handle turns a false result into an
     * exception.
     */
    private Boolean _insertMaster(CommonFileMaster parameter) {
        return commonFileMasterRepository.createCommonFileMaster(parameter);
    }

    private Boolean _deleteMaster(CommonFileMaster parameter) {
        return commonFileMasterRepository.deleteCommonFileMaster(parameter);
    }

    public void setCommonFileMasterRepository(CommonFileMasterRepository commonFileMasterRepository) {
        this.commonFileMasterRepository = commonFileMasterRepository;
    }
}
