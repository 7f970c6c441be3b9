// Stand-in for the app's Parse server: image uploads ("uploadRecord-add", "uploadRecord-fetch").
// The app puts an image into the object storage (../objectstore) under its own key "<folder>/<targetId>_<millis>", then
// calls "uploadRecord-add" with that key: the server publishes it under "<folder>/<targetId>", gives the target a new
// vTag (users: _User.vTag, so every client's next load asks for the new image) and keeps an UploadRecord
// {userId, url, folder, targetId, targetType, vTag, recordCode, allowed}. Images are not reviewed here: every upload is
// accepted at once (recordCode 200, allowed), so the app never sees the 201 "under review" answer.
const store = require('../objectstore');
const { M, TYPE, CODE, ok, fail, define, getObj } = require('./common');

// OssUploader.BUCKET_NAME in the app.
const BUCKET = 'qa-images';
// Folders the app uploads into (ImageType.folder) and the type of their targets.
const FOLDER_TYPES = { avatar: TYPE.USER, frontcover: TYPE.USER, qa: TYPE.QUESTION };

require('../schema').classNames.push('UploadRecord');

define('uploadRecord-add', async (p, user) => {
  const m = /^([^/]+)\/([^/]+)_(\d+)$/.exec(typeof p.url === 'string' ? p.url : '');
  const targetType = m && FOLDER_TYPES[m[1]];
  if (!targetType) fail(CODE.BAD_PARAMS, 'bad url');
  const [, folder, targetId, stamp] = m;
  if (user.get('status') === 'frozen') fail(CODE.FROZEN, 'account is frozen');
  if (targetType === TYPE.USER && targetId !== user.id) fail(CODE.NO_PERMISSION, 'not your image');
  if (!store.stat(BUCKET, p.url)) fail(CODE.NOT_FOUND, 'no such upload');
  if (targetType !== TYPE.USER) {
    // A question image belongs to whoever first uploaded it.
    const q = new Parse.Query('UploadRecord');
    q.equalTo('folder', folder);
    q.equalTo('targetId', targetId);
    q.notEqualTo('userId', user.id);
    if (await q.first(M)) fail(CODE.NO_PERMISSION, 'not your image');
  }

  store.copy(BUCKET, p.url, `${folder}/${targetId}`);
  const vTag = stamp;
  if (targetType === TYPE.USER) {
    user.set('vTag', vTag);
    await user.save(null, M);
  }
  const record = new Parse.Object('UploadRecord');
  await record.save({ userId: user.id, url: p.url, folder, targetId, targetType, vTag, recordCode: CODE.OK, allowed: true }, M);
  return ok({ vTag, targetId, targetType }, { record: { objectId: record.id } });
}, { login: true });

// The review state of an upload: recordCode 201 under review, 200 accepted (allowed), 100000012 refused.
define('uploadRecord-fetch', async (p, user) => {
  const record = await getObj('UploadRecord', p.objectId);
  if (!record || record.get('userId') !== user.id) fail(CODE.NOT_FOUND, 'no such record');
  return ok({ recordCode: record.get('recordCode'), allowed: record.get('allowed') === true });
}, { login: true });
