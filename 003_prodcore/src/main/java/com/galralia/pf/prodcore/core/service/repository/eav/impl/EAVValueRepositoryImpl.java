/*
 * Stores and reads attribute values of objects in an entity–attribute–value layout. A relation
 * table links objects to attributes, a master value table records each value's object, attribute,
 * sequence number and data type code, and one detail table per type (date, text, integer, decimal,
 * blob) holds the value itself. Most methods convert the facade EAVValue to a data object with
 * EAVValueCoreConverter, call a DAO and convert the result back. Reading one value goes to the
 * master row first, then to the detail table its type code selects. Saving wipes every master and
 * detail row of an object before inserting the new list.
 */
package com.galralia.pf.prodcore.core.service.repository.eav.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnAtrbtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnAtrbtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjBlobValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjDateValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjDecValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjIntValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjTextValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnObjValMDAO;
import com.galralia.pf.prodcore.common.service.facade.enums.DataTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.eav.EAVValueCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Implement the interface of data access layer for EAV values.
 * 
 */
public class EAVValueRepositoryImpl implements EAVValueRepository {

    /**
     * Shared business-service logger; in this class it only writes the per-value debug line in
     * saveEAVValueDetail.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Relation-table DAO behind the query, create, update and delete relation methods.
     */
    @Autowired
    private PdCmnObjAtrbtRDAO pdCmnObjAtrbtRDAO;

    /**
     * Master value DAO; each of its rows carries the data type code that decides which detail DAO
     * holds the actual value.
     */
    @Autowired
    private PdCmnObjValMDAO pdCmnObjValMDAO;

    /**
     * This and the next four DAOs each hold values of one data type, looked up by object id,
     * attribute id and value sequence number.
     */
    @Autowired
    private PdCmnObjDateValDDAO pdCmnObjDateValDDAO;

    @Autowired
    private PdCmnObjTextValDDAO pdCmnObjTextValDDAO;

    @Autowired
    private PdCmnObjIntValDDAO pdCmnObjIntValDDAO;

    @Autowired
    private PdCmnObjDecValDDAO pdCmnObjDecValDDAO;

    @Autowired
    private PdCmnObjBlobValDDAO pdCmnObjBlobValDDAO;

    /**
     * Attribute definition DAO, read by saveEAVValueDetail for an attribute's data type code;
     * unlike the value DAOs it is never replaced when null.
     */
    @Autowired
    private PdCmnAtrbtMDAO pdCmnAtrbtMDAO;

    /**
     * Converts the input to a relation data object, queries the single match and converts it back;
     * the result for a missing row is whatever the converter returns for it.
     */
    @Override
    public EAVValue queryEAVEARelation(EAVValue in) {
        PdCmnObjAtrbtRDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in);
        PdCmnObjAtrbtRDO outDo = pdCmnObjAtrbtRDAO.query(inDO);

        return EAVValueCoreConverter.convertPdCmnObjAtrbtRDOToEAVValue(outDo);
    }

    /**
     * Uses the same conversion as queryEAVEARelation but returns the list the DAO's
     * duplicate-check query yields, converted to EAVValue objects.
     */
    @Override
    public List<EAVValue> queryEAVEARelationCheckDup(EAVValue in) {
        PdCmnObjAtrbtRDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in);
        List<PdCmnObjAtrbtRDO> outDoList = pdCmnObjAtrbtRDAO.queryCheckDup(inDO);
        return EAVValueCoreConverter.convertPdCmnObjAtrbtRDOListToEAVValueList(outDoList);
    }

    @Override
    public List<EAVValue> queryEAVEARelationList(EAVValue in) {
        // Only the object id is copied into the query object, unlike the converter-based methods,
        // so other fields of in never reach the dynamic query.
        PdCmnObjAtrbtRDO inDO = new PdCmnObjAtrbtRDO();
        inDO.setObjId(in.getObjectId());
        List<PdCmnObjAtrbtRDO> outDoList = pdCmnObjAtrbtRDAO.queryDynamic(inDO);
        return EAVValueCoreConverter.convertPdCmnObjAtrbtRDOListToEAVValueList(outDoList);
    }

    /**
     * Passes straight through to the master value DAO's maximum sequence number for this object
     * and attribute.
     */
    @Override
    public int queryMaxSeqNbr(String objId, String atrbtId) {
        return pdCmnObjValMDAO.queryMaxValSeqNbr(objId, atrbtId);
    }

    @Override
    public boolean createEAVEARelation(EAVValue in) {
        PdCmnObjAtrbtRDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in);
        // The method returns true whenever insert returns; a failed insert surfaces only as the
        // DAO's exception, never as false.
        pdCmnObjAtrbtRDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean updateEAVEARelation(EAVValue in) {
        PdCmnObjAtrbtRDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in);
        // True only for exactly one updated row: a key that matches nothing gives 0 and false, and
        // a key matching two rows gives 2 and also false.
        boolean flag = pdCmnObjAtrbtRDAO.update(inDO) == 1;
        return flag;
    }

    @Override
    public boolean deleteEAVEARelation(EAVValue in) {
        PdCmnObjAtrbtRDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in);
        // Same exactly-one rule as update: 0 or more than 1 deleted rows give false.
        boolean flag = pdCmnObjAtrbtRDAO.delete(inDO) == 1;
        return flag;
    }

    @Override
    public boolean deleteAllRelations(String objId) {

        // True when the DAO reports at least one affected row; zero gives false.
        boolean flag = pdCmnObjAtrbtRDAO.deleteAll(objId) > 0;
        return flag;
    }

    /**
     * Reads one value in two steps, master row then typed detail row, and returns a single
     * EAVValue carrying the master fields plus either atrbtVal or blobObject.
     */
    @Override
    public EAVValue queryEAVValue(EAVValue in) {
        // Each value DAO still null at this point gets a new iBatis-backed instance, stored in the
        // field so later calls reuse it.
        if (pdCmnObjValMDAO == null) {
            pdCmnObjValMDAO = new IbatisPdCmnObjValMDAO();
        }
        if (pdCmnObjDateValDDAO == null) {
            pdCmnObjDateValDDAO = new IbatisPdCmnObjDateValDDAO();
        }
        if (pdCmnObjTextValDDAO == null) {
            pdCmnObjTextValDDAO = new IbatisPdCmnObjTextValDDAO();
        }
        if (pdCmnObjIntValDDAO == null) {
            pdCmnObjIntValDDAO = new IbatisPdCmnObjIntValDDAO();
        }
        if (pdCmnObjDecValDDAO == null) {
            pdCmnObjDecValDDAO = new IbatisPdCmnObjDecValDDAO();
        }
        if (pdCmnObjBlobValDDAO == null) {
            pdCmnObjBlobValDDAO = new IbatisPdCmnObjBlobValDDAO();
        }
        PdCmnObjValMDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjValMDO(in);
        // The master row is found from the converted key of in; everything after this uses the
        // master row's own ids.
        PdCmnObjValMDO valDO = pdCmnObjValMDAO.query(inDO);
        EAVValue eavVal = EAVValueCoreConverter.convertPdCmnObjValMDOToEAVValue(valDO);

        Object objVal = null;
        byte[] byteVal = null;
        // Without a master row no detail lookup happens and the converter's result for null is
        // returned unchanged.
        if (valDO != null) {
            // The type code picks the detail table; a code outside the five cases reaches default
            // and leaves both value fields null.
            switch (DataTypeEnum.getByCode(valDO.getDataTpDscd())) {
                case DATE:
                    // The detail key is taken from the master row, so the detail must share its
                    // object id, attribute id and sequence number.
                    PdCmnObjDateValDDO dateVal = pdCmnObjDateValDDAO.query(valDO.getObjId(),
                            valDO.getAtrbtId(), valDO.getValSeqNbr());
                    if (dateVal != null) {
                        objVal = dateVal.getAtrbtVal();
                    }
                    break;
                case TEXT:
                    PdCmnObjTextValDDO txtVal = pdCmnObjTextValDDAO.query(valDO.getObjId(),
                            valDO.getAtrbtId(), valDO.getValSeqNbr());
                    if (txtVal != null) {
                        objVal = txtVal.getAtrbtVal();
                    }
                    break;
                case NUMBER:
                    PdCmnObjIntValDDO intVal = pdCmnObjIntValDDAO.query(valDO.getObjId(),
                            valDO.getAtrbtId(), valDO.getValSeqNbr());
                    if (intVal != null) {
                        objVal = intVal.getAtrbtVal();
                    }
                    break;
                case DECIMAL:
                    PdCmnObjDecValDDO decVal = pdCmnObjDecValDDAO.query(valDO.getObjId(),
                            valDO.getAtrbtId(), valDO.getValSeqNbr());
                    if (decVal != null) {
                        objVal = decVal.getAtrbtVal();
                    }
                    break;
                // Blob bytes go to blobObject rather than atrbtVal, so a blob value reads back
                // with atrbtVal null.
                case BLOB:
                    PdCmnObjBlobValDDO blobVal = pdCmnObjBlobValDDAO.query(valDO.getObjId(),
                            valDO.getAtrbtId(), valDO.getValSeqNbr());
                    if (blobVal != null) {
                        byteVal = blobVal.getAtrbtVal();
                    }

                    break;
                default:
                    break;
            }
            // Both setters run even when the detail row is missing, so in that case any value the
            // converter put there is replaced with null.
            eavVal.setAtrbtVal(objVal);
            eavVal.setBlobObject(byteVal);
        }

        return eavVal;
    }

    /**
     * Lists master rows only; no detail values are fetched, and here a null master DAO is not
     * replaced.
     */
    @Override
    public List<EAVValue> queryListEAVValueMaster(EAVValue in) {
        PdCmnObjValMDO inDO = EAVValueCoreConverter.convertEAVValueToPdCmnObjValMDO(in);
        List<PdCmnObjValMDO> valDOList = pdCmnObjValMDAO.queryDynamic(inDO);
        return EAVValueCoreConverter.convertListPdCmnObjValMDOToListEAVValueTo(valDOList);
    }

    @Override
    public boolean createEAVValue(EAVValue in) {
        return false;
    }

    @Override
    public boolean updateEAVValue(EAVValue in) {
        return false;
    }

    @Override
    public boolean deleteEAVValue(EAVValue in) {
        return false;
    }

    /**
     * Replaces the object's whole value set: every existing master and detail row for in's object
     * id is deleted, then one master row and at most one detail row are inserted per entry of the
     * list.
     */
    @Override
    public boolean saveEAVValueDetail(EAVValueWrap in) {
        if (pdCmnObjValMDAO == null) {
            pdCmnObjValMDAO = new IbatisPdCmnObjValMDAO();
        }
        if (pdCmnObjDateValDDAO == null) {
            pdCmnObjDateValDDAO = new IbatisPdCmnObjDateValDDAO();
        }
        if (pdCmnObjTextValDDAO == null) {
            pdCmnObjTextValDDAO = new IbatisPdCmnObjTextValDDAO();
        }
        if (pdCmnObjIntValDDAO == null) {
            pdCmnObjIntValDDAO = new IbatisPdCmnObjIntValDDAO();
        }
        if (pdCmnObjDecValDDAO == null) {
            pdCmnObjDecValDDAO = new IbatisPdCmnObjDecValDDAO();
        }
        if (pdCmnObjBlobValDDAO == null) {
            pdCmnObjBlobValDDAO = new IbatisPdCmnObjBlobValDDAO();
        }
        // With only the object id set, the dynamic query finds this object's master rows, which
        // are then deleted one at a time.
        PdCmnObjValMDO inDO = new PdCmnObjValMDO();
        inDO.setObjId(in.getObjectId());

        // delete pdCmnObjValMDO
        List<PdCmnObjValMDO> listValMDO = pdCmnObjValMDAO.queryDynamic(inDO);
        if (!CollectionUtils.isEmpty(listValMDO)) {
            for (PdCmnObjValMDO mdo : listValMDO) {
                pdCmnObjValMDAO.delete(mdo);
            }
        }

        // delete pdCmnObjDateValDDO
        PdCmnObjDateValDDO dateValDDO = new PdCmnObjDateValDDO();
        dateValDDO.setObjId(in.getObjectId());
        List<PdCmnObjDateValDDO> outDateValDDO = pdCmnObjDateValDDAO.queryListByObjId(dateValDDO);
        if (!CollectionUtils.isEmpty(outDateValDDO)) {
            for (PdCmnObjDateValDDO ddo : outDateValDDO) {

                pdCmnObjDateValDDAO.delete(ddo);
            }
        }

        // delete pdCmnObjTextValDDO
        PdCmnObjTextValDDO textValDDO = new PdCmnObjTextValDDO();
        textValDDO.setObjId(in.getObjectId());
        List<PdCmnObjTextValDDO> outTextValDDO = pdCmnObjTextValDDAO.queryListByObjId(textValDDO);
        if (!CollectionUtils.isEmpty(outTextValDDO)) {
            for (PdCmnObjTextValDDO ddo : outTextValDDO) {

                pdCmnObjTextValDDAO.delete(ddo);
            }
        }
        // delete pdCmnObjIntValDDO
        PdCmnObjIntValDDO intValDDO = new PdCmnObjIntValDDO();
        intValDDO.setObjId(in.getObjectId());
        List<PdCmnObjIntValDDO> outIntValDDO = pdCmnObjIntValDDAO.queryListByObjId(intValDDO);
        if (!CollectionUtils.isEmpty(outIntValDDO)) {
            for (PdCmnObjIntValDDO ddo : outIntValDDO) {

                pdCmnObjIntValDDAO.delete(ddo);
            }
        }
        // delete pdCmnObjDecValDDO
        PdCmnObjDecValDDO decValDDO = new PdCmnObjDecValDDO();
        decValDDO.setObjId(in.getObjectId());
        List<PdCmnObjDecValDDO> outDecValDDO = pdCmnObjDecValDDAO.queryListByObjId(decValDDO);
        if (!CollectionUtils.isEmpty(outDecValDDO)) {
            for (PdCmnObjDecValDDO ddo : outDecValDDO) {

                pdCmnObjDecValDDAO.delete(ddo);
            }
        }
        // delete pdCmnObjBlobValDDO
        PdCmnObjBlobValDDO blobValDDO = new PdCmnObjBlobValDDO();
        blobValDDO.setObjId(in.getObjectId());
        List<PdCmnObjBlobValDDO> outBlobValDDO = pdCmnObjBlobValDDAO.queryListByObjId(blobValDDO);
        if (!CollectionUtils.isEmpty(outBlobValDDO)) {
            for (PdCmnObjBlobValDDO ddo : outBlobValDDO) {

                pdCmnObjBlobValDDAO.delete(ddo);
            }
        }

        // A null list throws NullPointerException here after all deletes have already been issued;
        // an empty list leaves the object with no values and still returns true.
        for (EAVValue eavValue : in.geteAVValueList()) {
            logger.debug("eavValue :::" + eavValue);
            PdCmnAtrbtMDO atrbtInMDO = new PdCmnAtrbtMDO();
            atrbtInMDO.setAtrbtId(eavValue.getAtrbtId());
            // The attribute definition, looked up by attribute id alone, supplies the data type
            // that decides both the master row's type code and the detail table.
            PdCmnAtrbtMDO atrbtOutMDO = pdCmnAtrbtMDAO.query(atrbtInMDO);

            PdCmnObjValMDO insertObjValMDO = new PdCmnObjValMDO();
            insertObjValMDO.setObjId(in.getObjectId());
            insertObjValMDO.setAtrbtId(eavValue.getAtrbtId());
            // For an unknown attribute the master row is still inserted, without a type code, and
            // the switch below is skipped, so no detail row is written.
            if (atrbtOutMDO != null) {
                insertObjValMDO.setDataTpDscd(atrbtOutMDO.getDataTpDscd());
            }
            // The sequence number is taken from the caller as it is; this method neither assigns
            // nor checks it.
            insertObjValMDO.setValSeqNbr(eavValue.getValSeqNbr());
            insertObjValMDO.setLastModifier(in.getLastModifier());
            pdCmnObjValMDAO.insert(insertObjValMDO);

            if (atrbtOutMDO != null) {
                switch (DataTypeEnum.getByCode(atrbtOutMDO.getDataTpDscd())) {
                    case DATE:
                        PdCmnObjDateValDDO dateVal = new PdCmnObjDateValDDO();
                        // Detail rows take the object id from each entry while the master row and
                        // the deletes use in.getObjectId(), so the two ids must match for the
                        // detail to belong to the object just cleared.
                        dateVal.setObjId(eavValue.getObjectId());
                        dateVal.setAtrbtId(eavValue.getAtrbtId());
                        // The value must already be a java.util.Date. Each case below likewise
                        // needs String, Integer, BigDecimal or a byte[] in blobObject, or the cast
                        // throws ClassCastException partway through the list.
                        dateVal.setAtrbtVal((Date) eavValue.getAtrbtVal());
                        dateVal.setValSeqNbr(eavValue.getValSeqNbr());
                        dateVal.setLastModifier(in.getLastModifier());
                        pdCmnObjDateValDDAO.insert(dateVal);

                        break;
                    case TEXT:
                        PdCmnObjTextValDDO textVal = new PdCmnObjTextValDDO();
                        textVal.setObjId(eavValue.getObjectId());
                        textVal.setAtrbtId(eavValue.getAtrbtId());
                        textVal.setAtrbtVal((String) eavValue.getAtrbtVal());
                        textVal.setValSeqNbr(eavValue.getValSeqNbr());
                        textVal.setLastModifier(in.getLastModifier());
                        pdCmnObjTextValDDAO.insert(textVal);

                        break;
                    case NUMBER:
                        PdCmnObjIntValDDO intVal = new PdCmnObjIntValDDO();

                        intVal.setObjId(eavValue.getObjectId());
                        intVal.setAtrbtId(eavValue.getAtrbtId());
                        intVal.setAtrbtVal((Integer) eavValue.getAtrbtVal());
                        intVal.setValSeqNbr(eavValue.getValSeqNbr());
                        intVal.setLastModifier(in.getLastModifier());
                        pdCmnObjIntValDDAO.insert(intVal);

                        break;
                    case DECIMAL:
                        PdCmnObjDecValDDO decVal = new PdCmnObjDecValDDO();
                        decVal.setObjId(eavValue.getObjectId());
                        decVal.setAtrbtId(eavValue.getAtrbtId());
                        decVal.setAtrbtVal((BigDecimal) eavValue.getAtrbtVal());
                        decVal.setValSeqNbr(eavValue.getValSeqNbr());
                        decVal.setLastModifier(in.getLastModifier());
                        pdCmnObjDecValDDAO.insert(decVal);

                        break;
                    case BLOB:
                        PdCmnObjBlobValDDO blobVal = new PdCmnObjBlobValDDO();
                        blobVal.setObjId(eavValue.getObjectId());
                        blobVal.setAtrbtId(eavValue.getAtrbtId());
                        // Blob bytes come from blobObject, so this case needs no cast and a null
                        // array is passed on unchanged.
                        blobVal.setAtrbtVal(eavValue.getBlobObject());
                        blobVal.setValSeqNbr(eavValue.getValSeqNbr());
                        blobVal.setLastModifier(in.getLastModifier());
                        pdCmnObjBlobValDDAO.insert(blobVal);

                        break;
                    default:
                        break;
                }

            }

        }
        // True once every entry is written; DAO failures come out as exceptions, not as false.
        return true;

    }

    /**
     * Setters let the DAOs be supplied without autowiring; no setter is defined for
     * pdCmnAtrbtMDAO, so it is filled only by autowiring.
     */
    public void setPdCmnObjAtrbtRDAO(PdCmnObjAtrbtRDAO pdCmnObjAtrbtRDAO) {
        this.pdCmnObjAtrbtRDAO = pdCmnObjAtrbtRDAO;
    }

    /**
     * Passing null here makes the next queryEAVValue or saveEAVValueDetail call create a fresh
     * iBatis master DAO in its place; the same holds for the detail DAO setters below.
     */
    public void setPdCmnObjValMDAO(PdCmnObjValMDAO pdCmnObjValMDAO) {
        this.pdCmnObjValMDAO = pdCmnObjValMDAO;
    }

    public void setPdCmnObjDateValDDAO(PdCmnObjDateValDDAO pdCmnObjDateValDDAO) {
        this.pdCmnObjDateValDDAO = pdCmnObjDateValDDAO;
    }

    public void setPdCmnObjTextValDDAO(PdCmnObjTextValDDAO pdCmnObjTextValDDAO) {
        this.pdCmnObjTextValDDAO = pdCmnObjTextValDDAO;
    }

    public void setPdCmnObjIntValDDAO(PdCmnObjIntValDDAO pdCmnObjIntValDDAO) {
        this.pdCmnObjIntValDDAO = pdCmnObjIntValDDAO;
    }

    public void setPdCmnObjDecValDDAO(PdCmnObjDecValDDAO pdCmnObjDecValDDAO) {
        this.pdCmnObjDecValDDAO = pdCmnObjDecValDDAO;
    }

    public void setPdCmnObjBlobValDDAO(PdCmnObjBlobValDDAO pdCmnObjBlobValDDAO) {
        this.pdCmnObjBlobValDDAO = pdCmnObjBlobValDDAO;
    }

}
