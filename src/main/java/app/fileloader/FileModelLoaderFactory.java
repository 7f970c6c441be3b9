package app.fileloader;

import java.io.File;

import app.cachekey.Options;
import app.cachekey.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

/**
 * Accepts every File and wraps it as is; handles always returns true.
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        // Width, height and options are ignored; the File is wrapped as it is.
        return new FileResource(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
