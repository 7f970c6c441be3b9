// Stand-in for the app's Parse server: helpers shared by the cloud code areas (envelope, errors, paging, users, text rules, inbox).
// Every function answers {code: 200 | error code, message, result, ...related objects keyed by type code}.
const M = { useMasterKey: true };
const TYPE = { USER: 1, COMMENT: 430, QUESTION: 431, ANSWER: 432 };
const ACT = { UNLIKE: 30, LIKE: 31, SHARE: 23, REPORT: 40, VIEW: 50, FAV: 61, FOLLOW: 11, COMMENT: 70, QUESTION: 71, ANSWER: 72, REPLY: 73, ASK_TO_ME: 74 };
const CODE = {
  OK: 200,
  BAD_PARAMS: 100000001,
  NO_PERMISSION: 100000002,
  NOT_FOUND: 100000004,
  FEEDBACK_LIMIT: 100000007,
  FROZEN: 100000009,
  REPEATED: 100000011,
  VIOLATION: 100000012,
  IDENTICAL_CHARS: 100000013,
};

class CloudFail extends Error {
  constructor(code, message) {
    super(message);
    this.code = code;
  }
}
const fail = (code, message) => {
  throw new CloudFail(code, message);
};
const ok = (result, extra = {}) => ({ code: CODE.OK, message: 'success', result, ...extra });

// Registers a cloud function. A login-only function answers Parse error 206 (SESSION_MISSING) without a session,
// which the client's ParseCloudWrapper hands to its SessionListener; a CloudFail becomes {code, message}.
function define(name, handler, { login = false } = {}) {
  Parse.Cloud.define(name, async (req) => {
    if (login && !req.user) throw new Parse.Error(Parse.Error.SESSION_MISSING, 'login required');
    try {
      return await handler(req.params || {}, req.user, req);
    } catch (e) {
      if (e instanceof CloudFail) return { code: e.code, message: e.message };
      throw e;
    }
  });
}

function paging(p, defLimit = 20, maxLimit = 100) {
  const page = Math.max(1, parseInt(p.page, 10) || 1);
  const limit = Math.min(maxLimit, Math.max(1, parseInt(p.limit, 10) || defLimit));
  return { page, limit, skip: (page - 1) * limit };
}

const iso = (d) => (d instanceof Date ? d.toISOString() : d);
// Drops null/undefined values, so the client's Gson keeps its field defaults.
const clean = (o) => Object.fromEntries(Object.entries(o).filter(([, v]) => v !== undefined && v !== null));
const num = (o, key) => o.get(key) || 0;
const uniq = (a) => [...new Set(a.filter(Boolean))];

async function getObj(className, id) {
  if (!id || typeof id !== 'string') return undefined;
  return new Parse.Query(className).get(id, M).catch(() => undefined);
}

// ---- text rules -------------------------------------------------------------------------------------------------
const ENTITIES = { '&nbsp;': ' ', '&lt;': '<', '&gt;': '>', '&quot;': '"', '&#39;': "'", '&amp;': '&' };
function plainText(html) {
  return String(html || '')
    .replace(/<(br|\/p|\/div|\/li)[^>]*>/gi, '\n')
    .replace(/<[^>]*>/g, '')
    .replace(/&(nbsp|lt|gt|quot|#39|amp);/g, (m) => ENTITIES[m])
    .replace(/[ \t\r\f\v]+/g, ' ')
    .replace(/\n\s*\n+/g, '\n')
    .trim();
}
const excerpt = (html, n = 120) => plainText(html).replace(/\s+/g, ' ').slice(0, n);
// Ten or more of the same character in a row (spaces ignored).
const tooManyIdentical = (s) => /(.)\1{9,}/su.test(plainText(s).replace(/\s+/g, ''));

// Words refused in published text: Parse Config parameter "bannedWords" (set with the master key), none by default.
async function violates(...texts) {
  const words = (await Parse.Config.get(M)).get('bannedWords') || [];
  const all = texts.map(plainText).join('\n').toLowerCase();
  return words.some((w) => w && all.includes(String(w).toLowerCase()));
}

// The same author sent the same thing within the last ten minutes.
async function isRepeated(className, match, windowMs = 10 * 60 * 1000) {
  const q = new Parse.Query(className);
  for (const [k, v] of Object.entries(match)) q.equalTo(k, v);
  q.greaterThan('createdAt', new Date(Date.now() - windowMs));
  return (await q.first(M)) !== undefined;
}

// Shared checks before publishing text (question, answer, comment, edits).
async function checkPublish(user, texts, { identical = true } = {}) {
  if (user.get('status') === 'frozen') fail(CODE.FROZEN, 'account is frozen');
  if (identical && texts.some(tooManyIdentical)) fail(CODE.IDENTICAL_CHARS, 'too many identical characters');
  if (await violates(...texts)) fail(CODE.VIOLATION, 'content violation');
}

// ---- users ------------------------------------------------------------------------------------------------------
function userJSON(u) {
  return {
    objectId: u.id,
    name: u.get('name') || '',
    brief: u.get('brief') || '',
    vTag: u.get('vTag') || '',
    imgVer_a: u.get('imgVer_a') || 0,
    imgVer_f: u.get('imgVer_f') || 0,
  };
}

async function usersByIds(ids) {
  ids = uniq(ids);
  if (!ids.length) return new Map();
  const q = new Parse.Query(Parse.User);
  q.containedIn('objectId', ids);
  q.limit(ids.length);
  return new Map((await q.find(M)).map((u) => [u.id, u]));
}

const LEVELS = [1, 10, 50, 200, 1000];
async function answerInfo(userId) {
  const q = new Parse.Query('Answer');
  q.equalTo('createdBy', userId);
  q.notEqualTo('status', 'deleted');
  q.select('likedNum');
  const answers = await q.findAll(M);
  return {
    answerLv: LEVELS.filter((n) => answers.length >= n).length,
    answeredNum: answers.length,
    answerLikedNum: answers.reduce((s, a) => s + num(a, 'likedNum'), 0),
  };
}

async function qaConfig(userId) {
  const q = new Parse.Query('UserConfig');
  q.equalTo('userId', userId);
  const cfg = await q.first(M);
  return { canBeAsked: true, ...((cfg && cfg.get('qa')) || {}) };
}

// Users as the client's "1" lists; extras: answerInfo, qaConfig ({canBeAsked}), userConfig ({qa: {canBeAsked}}).
async function usersJSON(ids, extras = {}) {
  const users = await usersByIds(ids);
  return Promise.all(
    [...users.values()].map(async (u) => {
      const j = userJSON(u);
      if (extras.answerInfo) j.answerInfo = await answerInfo(u.id);
      if (extras.qaConfig || extras.userConfig) {
        const qa = await qaConfig(u.id);
        if (extras.qaConfig) j.qaConfig = qa;
        if (extras.userConfig) j.userConfig = { qa };
      }
      return j;
    })
  );
}

// ---- inbox ------------------------------------------------------------------------------------------------------
// One notification for user `to` about what `from` did; none to oneself.
async function notify(to, from, fields) {
  if (!to || !from || to === from.id) return;
  const n = new Parse.Object('Inbox');
  n.set({ to, from: from.id, isRead: false, parentCommentId: '', content: '', title: '', ...fields });
  await n.save(null, M);
}

module.exports = {
  M, TYPE, ACT, CODE, CloudFail, fail, ok, define, paging, iso, clean, num, uniq, getObj,
  plainText, excerpt, tooManyIdentical, violates, isRepeated, checkPublish,
  userJSON, usersByIds, usersJSON, answerInfo, qaConfig, notify,
};
