/*
 * Checks GenProdFactoryBizNoUtil.genProductFactoryBizNo, which builds a business number from
 * today's date, fixed parts, the event code, a server number cut from the operator id, and the
 * sequence number. One test checks a well-formed number and its layout; two others check refusals,
 * each carrying its own ErrorCodeEnum.
 */
package com.galralia.pf.prodfactory.core.engine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;

/** Every web request gets a 40-character business number made by this utility. */
public class GenProdFactoryBizNoUtilTest {

    /**
     * Builds a context holding only the operator id and the sequence number, the two context
     * values these tests feed to the generator.
     */
    private static ProdFactoryOperationContext context(String operatorId, String squenceNo) {
        ProdFactoryOperationContext context = new ProdFactoryOperationContext();
        context.setOperatorId(operatorId);
        context.setSquenceNo(squenceNo);
        return context;
    }

    @Test
    public void bizNoIsDateFixedPartsEventServerNumberAndSequence() {
        // Taken from the clock and formatted as yyyyMMdd, matching the date that opens the
        // expected number.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        String bizNo = GenProdFactoryBizNoUtil.genProductFactoryBizNo(
                context("00000000000000000123", "00000042"), "00000000");

        // server number: the operator id's characters from 3rd-last up to (not including) the last
        assertEquals(today + "10" + "00000000" + "0101000000" + "12" + "00" + "00000042", bizNo);
        // Lengths add up as 8 date + 2 + 8 event code + 10 + 2 server number + 2 + 8 sequence =
        // 40.
        assertEquals(40, bizNo.length());
    }

    @Test
    public void blankEventCodeIsRejectedAsNullArgument() {
        try {
            // A one-space event code counts as blank and is refused with ARGUMENT_NULL; fail is
            // reached only if no exception is thrown.
            GenProdFactoryBizNoUtil.genProductFactoryBizNo(context("00000000000000000123", "00000042"), " ");
            fail("blank event code accepted");
        } catch (ProdFactoryException e) {
            assertEquals(ErrorCodeEnum.ARGUMENT_NULL, e.getErrorCodeEnum());
        }
    }

    @Test
    public void bizNoOfWrongLengthIsRejected() {
        try {
            // A seven-character sequence makes the assembled number 39 characters long, and the
            // generator refuses it with BIZ_NO_GENERATE_ERROR instead of returning it.
            GenProdFactoryBizNoUtil.genProductFactoryBizNo(context("00000000000000000123", "0000042"), "00000000");
            fail("39-character business number accepted");
        } catch (ProdFactoryException e) {
            assertEquals(ErrorCodeEnum.BIZ_NO_GENERATE_ERROR, e.getErrorCodeEnum());
        }
    }
}
