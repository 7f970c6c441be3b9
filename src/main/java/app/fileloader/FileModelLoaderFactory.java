package app.fileloader;

import java.io.File;

import app.cachekey.Options;
import app.cachekey.ResourceDecoder;

import app.resource.Resource;

/**
 * Accepts every File and wraps it as is; handles always returns true.
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        // Width, height and options are ignored; the File is passed straight to FileDataFetcher.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
