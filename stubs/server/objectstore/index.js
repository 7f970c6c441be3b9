// Stand-in for the app's OSS object storage: the part of its HTTP API the app's OSS SDK uses, path style under /oss.
//   GET  /oss/sts                 temporary keys in the shape the SDK's OSSAuthCredentialsProvider reads
//   PUT  /oss/<bucket>/<key>      PutObject, signed in the Authorization header ("OSS id:signature", V1)
//   GET  /oss/<bucket>/<key>      GetObject, presigned (OSSAccessKeyId, Expires, Signature, security-token)
// Signatures are checked (HMAC-SHA1, V1) against keys this store issued; image processing (x-oss-process) is not
// done, the stored image is served as it is. Objects live in QA_OSS_DIR (default /tmp/qa-oss), one folder per bucket.
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const express = require('express');

const DATA_DIR = process.env.QA_OSS_DIR || '/tmp/qa-oss';
const SECRET = process.env.QA_OSS_SECRET || process.env.QA_MASTER_KEY || 'local-master-key';
const KEY_LIFETIME_MS = 12 * 60 * 60 * 1000;
const MAX_OBJECT_BYTES = 20 * 1024 * 1024;
// Query parameters that are part of the signed resource (the others, e.g. the app's vTag, are not).
const SIGNED_PARAMS = new Set([
  'acl', 'uploads', 'uploadId', 'partNumber', 'location', 'logging', 'website', 'lifecycle', 'referer', 'cors', 'delete',
  'append', 'position', 'security-token', 'x-oss-process', 'symlink', 'restore', 'tagging', 'objectMeta',
  'response-content-type', 'response-content-language', 'response-expires', 'response-cache-control',
  'response-content-disposition', 'response-content-encoding',
]);

const hmac = (key, text) => crypto.createHmac('sha1', key).update(text, 'utf8').digest('base64');
const requestId = () => crypto.randomBytes(12).toString('hex').toUpperCase();

// Temporary keys: the id carries its expiry, secret and token are derived from the id, so they outlive a restart.
function issueKeys() {
  const expires = Date.now() + KEY_LIFETIME_MS;
  const id = `STS.${expires}.${crypto.randomBytes(8).toString('hex')}`;
  return {
    StatusCode: 200,
    AccessKeyId: id,
    AccessKeySecret: hmac(SECRET, `secret:${id}`),
    SecurityToken: hmac(SECRET, `token:${id}`),
    Expiration: new Date(expires).toISOString().replace(/\.\d+Z$/, 'Z'),
  };
}

// The secret of a key id still valid at the time, given the token sent with it; undefined otherwise.
function secretOf(id, token) {
  const m = /^STS\.(\d+)\.[0-9a-f]+$/.exec(id || '');
  if (!m || Number(m[1]) < Date.now()) return undefined;
  if (token !== hmac(SECRET, `token:${id}`)) return undefined;
  return hmac(SECRET, `secret:${id}`);
}

// "/bucket/key" plus the signed query parameters, sorted, as the V1 string to sign has it.
function canonicalResource(bucket, key, query) {
  const names = Object.keys(query).filter((n) => SIGNED_PARAMS.has(n)).sort();
  const sub = names.map((n) => (query[n] === '' ? n : `${n}=${query[n]}`)).join('&');
  return `/${bucket}/${key}${sub ? `?${sub}` : ''}`;
}

function canonicalHeaders(headers) {
  return Object.keys(headers)
    .filter((h) => h.startsWith('x-oss-'))
    .sort()
    .map((h) => `${h}:${String(headers[h]).trim()}\n`)
    .join('');
}

// ---- storage: objects by bucket, each file with a small JSON of its metadata --------------------------------------
const validBucket = (b) => /^[a-z0-9][a-z0-9-]{1,61}[a-z0-9]$/.test(b || '');
const validKey = (k) => typeof k === 'string' && k.length > 0 && k.length <= 1023 && !k.startsWith('/') &&
  !k.split('/').some((part) => part === '..' || part === '.');
const fileOf = (bucket, key) => path.join(DATA_DIR, bucket, encodeURIComponent(key));

function stat(bucket, key) {
  if (!validBucket(bucket) || !validKey(key)) return undefined;
  try {
    return JSON.parse(fs.readFileSync(`${fileOf(bucket, key)}.json`, 'utf8'));
  } catch (e) {
    return undefined;
  }
}

function writeMeta(bucket, key, meta) {
  fs.writeFileSync(`${fileOf(bucket, key)}.json`, JSON.stringify(meta));
}

// Copies an object within a bucket (the server publishing an upload under its plain key).
function copy(bucket, fromKey, toKey) {
  const meta = stat(bucket, fromKey);
  if (!meta || !validKey(toKey)) return undefined;
  fs.copyFileSync(fileOf(bucket, fromKey), fileOf(bucket, toKey));
  const copied = { ...meta, lastModified: new Date().toUTCString() };
  writeMeta(bucket, toKey, copied);
  return copied;
}

// ---- HTTP -------------------------------------------------------------------------------------------------------
function sendError(res, status, code, message) {
  const id = requestId();
  res.status(status).set({ 'Content-Type': 'application/xml', 'x-oss-request-id': id })
    .send(`<?xml version="1.0" encoding="UTF-8"?>\n<Error>\n  <Code>${code}</Code>\n  <Message>${message}</Message>\n` +
      `  <RequestId>${id}</RequestId>\n  <HostId>qa-oss</HostId>\n</Error>\n`);
}

// Bucket and key from the path below /oss, and the query with its values decoded.
function target(req) {
  const url = new URL(req.originalUrl, 'http://oss');
  const rest = url.pathname.replace(/^.*?\/oss\//, '');
  const slash = rest.indexOf('/');
  const query = {};
  for (const [k, v] of url.searchParams) query[k] = v;
  return {
    bucket: decodeURIComponent(slash < 0 ? rest : rest.slice(0, slash)),
    key: slash < 0 ? '' : decodeURIComponent(rest.slice(slash + 1)),
    query,
  };
}

function checkHeaderSignature(req, bucket, key, query) {
  const m = /^OSS ([^:]+):(.+)$/.exec(req.get('authorization') || '');
  const secret = m && secretOf(m[1], req.get('x-oss-security-token'));
  if (!secret) return false;
  const toSign = [req.method, req.get('content-md5') || '', req.get('content-type') || '', req.get('date') || '']
    .join('\n') + '\n' + canonicalHeaders(req.headers) + canonicalResource(bucket, key, query);
  return hmac(secret, toSign) === m[2];
}

function checkUrlSignature(req, bucket, key, query) {
  const secret = secretOf(query.OSSAccessKeyId, query['security-token']);
  const expires = Number(query.Expires);
  if (!secret || !(expires * 1000 > Date.now())) return false;
  return hmac(secret, `${req.method === 'HEAD' ? 'GET' : req.method}\n\n\n${query.Expires}\n${canonicalResource(bucket, key, query)}`) ===
    query.Signature;
}

function putObject(req, res, bucket, key) {
  fs.mkdirSync(path.dirname(fileOf(bucket, key)), { recursive: true });
  const tmp = `${fileOf(bucket, key)}.${process.pid}.${Date.now()}.tmp`;
  const md5 = crypto.createHash('md5');
  let size = 0;
  const out = fs.createWriteStream(tmp);
  const abort = (status, code, message) => {
    out.destroy();
    fs.rmSync(tmp, { force: true });
    if (!res.headersSent) sendError(res, status, code, message);
  };
  req.on('data', (chunk) => {
    size += chunk.length;
    if (size > MAX_OBJECT_BYTES) {
      req.destroy();
      abort(400, 'EntityTooLarge', 'Your proposed upload exceeds the maximum allowed size.');
      return;
    }
    md5.update(chunk);
    out.write(chunk);
  });
  req.on('error', () => abort(400, 'IncompleteBody', 'The request body is incomplete.'));
  req.on('end', () => {
    if (size > MAX_OBJECT_BYTES) return;
    out.end(() => {
      const digest = md5.digest();
      const sentMd5 = req.get('content-md5');
      if (sentMd5 && sentMd5 !== digest.toString('base64')) {
        abort(400, 'InvalidDigest', 'The Content-MD5 you specified is not valid.');
        return;
      }
      fs.renameSync(tmp, fileOf(bucket, key));
      const meta = {
        etag: `"${digest.toString('hex').toUpperCase()}"`,
        size,
        contentType: req.get('content-type') || 'application/octet-stream',
        lastModified: new Date().toUTCString(),
      };
      writeMeta(bucket, key, meta);
      res.status(200).set({ ETag: meta.etag, 'x-oss-request-id': requestId() }).end();
    });
  });
}

function getObject(req, res, bucket, key) {
  const meta = stat(bucket, key);
  if (!meta) return sendError(res, 404, 'NoSuchKey', 'The specified key does not exist.');
  res.status(200).set({
    'Content-Type': meta.contentType,
    'Content-Length': String(meta.size),
    ETag: meta.etag,
    'Last-Modified': meta.lastModified,
    'x-oss-request-id': requestId(),
  });
  if (req.method === 'HEAD') return res.end();
  fs.createReadStream(fileOf(bucket, key)).pipe(res);
}

const router = express.Router();
router.get('/sts', (req, res) => res.json(issueKeys()));
router.all('/*path', (req, res) => {
  const { bucket, key, query } = target(req);
  if (!validBucket(bucket)) return sendError(res, 400, 'InvalidBucketName', 'The specified bucket is not valid.');
  if (!validKey(key)) return sendError(res, 400, 'InvalidObjectName', 'The specified object is not valid.');
  if (req.method === 'PUT') {
    if (!checkHeaderSignature(req, bucket, key, query)) {
      return sendError(res, 403, 'SignatureDoesNotMatch', 'The request signature we calculated does not match the signature you provided.');
    }
    return putObject(req, res, bucket, key);
  }
  if (req.method === 'GET' || req.method === 'HEAD') {
    const signed = query.Signature !== undefined ? checkUrlSignature(req, bucket, key, query) : checkHeaderSignature(req, bucket, key, query);
    if (!signed) return sendError(res, 403, 'AccessDenied', 'The request signature is not valid or has expired.');
    return getObject(req, res, bucket, key);
  }
  return sendError(res, 405, 'MethodNotAllowed', 'The specified method is not allowed against this resource.');
});

module.exports = { router, stat, copy, DATA_DIR };
