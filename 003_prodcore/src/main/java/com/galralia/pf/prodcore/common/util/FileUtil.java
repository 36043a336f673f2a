/*
 * Wraps java.nio reading, creating and appending of UTF-8 text files, and turns IO failures into a
 * ProdcoreException carrying an error code. The String overloads of create and append wrap the
 * text in a one-element list and delegate to the list versions. Because the list form is used,
 * each written line, including that single one, is followed by the platform line separator. Parent
 * directories are made before any write.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

public class FileUtil {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    private FileUtil() {
    }

    private static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * A missing file maps to FILE_NOT_FOUND with the path as argument; any other IOException
     * becomes FILE_IO_ERROR, and neither the cause nor the path is kept.
     */
    public static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (NoSuchFileException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_NOT_FOUND, new Object[]{path});
        } catch (IOException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_IO_ERROR);
        }
    }

    public static String readAsString(String path) {
        return new String(FileUtil.read(path), CHARSET);
    }

    /**
     * CREATE_NEW makes the write fail when the file already exists, so an existing file is never
     * overwritten; that case is reported as FILE_ALREADY_EXISTS with the path.
     */
    public static Path create(String path, List<String> lines) {
        try {
            Path p = Paths.get(path);
            if (p != null && p.getParent() != null) {
                // The result of mkdirs is ignored; if the directories cannot be made, the write
                // below fails and is reported as FILE_IO_ERROR.
                p.getParent().toFile().mkdirs();
            }
            if (logger.isDebugEnabled())
                logger.debug(p + " " + lines);
            return Files.write(p, lines, CHARSET, StandardOpenOption.CREATE_NEW);
        } catch (FileAlreadyExistsException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_ALREADY_EXISTS, new Object[]{path});
        } catch (IOException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_IO_ERROR);
        }
    }

    public static Path create(String path, String content) {
        List<String> lines = new ArrayList<String>();
        lines.add(content);
        return FileUtil.create(path, lines);
    }

    public static Path append(String path, List<String> lines) {
        try {
            Path p = Paths.get(path);
            if (p != null && p.getParent() != null) {
                p.getParent().toFile().mkdirs();
            }
            // APPEND is given without CREATE, so the file must already exist; a missing file
            // surfaces as an IOException and therefore as FILE_IO_ERROR.
            return Files.write(p, lines, CHARSET, StandardOpenOption.APPEND);
        } catch (FileAlreadyExistsException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_ALREADY_EXISTS, new Object[]{path});
        } catch (IOException e) {
            throw new ProdcoreException(ErrorCodeEnum.FILE_IO_ERROR);
        }
    }

    public static Path append(String path, String content) {
        List<String> lines = new ArrayList<String>();
        lines.add(content);
        return FileUtil.append(path, lines);
    }
}
