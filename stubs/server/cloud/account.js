// Stand-in for the app's Parse server: the account functions (login, sign-up, codes, bound accounts, devices, profile).
// Verification codes are made here, kept in VerifyCode and written to the server's log, never sent. Phone and
// companion-app logins hand the client an {id, sessionKey} pair of "MobileAuth" (id = the user's objectId) from
// auth/store; email and phone+password logins hand it a session token. _User.status "frozen" = banned (100000010).
// Classes: VerifyCode {target, code, expiresAt, attempts, used, ip}, LoginLock {userId, failures, lockedUntil},
// AuthLink {type, provider, authId, userId, userName}, AuthCode {codeHash, userId, expiresAt}, DeviceKey {keyHash, userId}.
const crypto = require('crypto');
const store = require('../auth/store');
const { M, CODE, CloudFail, ok, fail, define, getObj, checkPublish } = require('./common');

require('../schema').classNames.push('VerifyCode', 'LoginLock', 'AuthLink', 'AuthCode', 'DeviceKey');

const C = {
  BANNED: 100000010,
  EXISTS: 100003001,
  BOUND_ELSEWHERE: 100003002,
  NO_ACCOUNT: 100003003,
  WRONG_PASSWORD: 100003004,
  LOCKED: 100003005,
  CAPTCHA: 100005001,
  CODE_WRONG: 100005003,
  CODE_EXPIRED: 100005004,
  TOO_OFTEN: 100005006,
  UNVERIFIED: 100005002,
  ALREADY_BOUND: 10000002,
  BIND_LIMIT: 100000003,
};
const CODE_TTL = 10 * 60 * 1000;
const RESEND_MS = 60 * 1000;
const CODE_TRIES = 5;
const LOCK_AFTER = 5;
const LOCK_MS = 15 * 60 * 1000;
const PASSWORD = /^.{6,18}$/s;
// App types of the sign-in platforms and their auth providers (auth/adapters.js).
const PROVIDER = { 0: 'WeChatAuth', 1: 'AppleAuth', 2: 'QQAuth', 3: 'FacebookAuth', 4: 'WeiboAuth', 8: 'HuaweiAuth' };
const PHONE = 7;
const SECRET = process.env.QA_MASTER_KEY || 'local-master-key';
const sha = (s) => crypto.createHash('sha256').update(String(s)).digest('hex');
const sign = (...parts) => crypto.createHmac('sha256', SECRET).update(parts.join('|')).digest('hex');

const str = (v) => (typeof v === 'string' ? v.trim() : v === undefined || v === null ? '' : String(v).trim());
const normEmail = (e) => str(e).toLowerCase();
const isEmail = (e) => /^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(e);
const digits = (s) => str(s).replace(/\D/g, '');
function phoneOf(cc, mobile) {
  const c = digits(cc);
  const m = digits(mobile);
  if (!c || m.length < 5 || m.length > 15) fail(CODE.BAD_PARAMS, 'invalid phone number');
  return { cc: c, mobile: m, target: `mobile:+${c}-${m}` };
}
function emailOf(e) {
  const email = normEmail(e);
  if (!isEmail(email)) fail(CODE.BAD_PARAMS, 'invalid email address');
  return { email, target: `email:${email}` };
}

const first = (q) => q.first(M);
const userByEmail = (email) => first(new Parse.Query(Parse.User).equalTo('email', email));
const userByPhone = ({ cc, mobile }) =>
  first(new Parse.Query(Parse.User).equalTo('countryCode', cc).equalTo('mobile', mobile));
function notBanned(user) {
  if (user && user.get('status') === 'frozen') fail(C.BANNED, 'Your account has been frozen');
}

// ---- verification codes -----------------------------------------------------------------------------------------
// One code per target at a time; a resend within the hour needs a solved captcha (ticket, randstr).
async function sendCode(target, p, ip) {
  const last = await first(new Parse.Query('VerifyCode').equalTo('target', target).descending('createdAt'));
  if (last) {
    const age = Date.now() - last.createdAt.getTime();
    if (age < RESEND_MS) fail(C.TOO_OFTEN, 'Please wait a minute before requesting another code');
    if (age < 3600 * 1000 && !(str(p.ticket) && str(p.randstr))) fail(C.CAPTCHA, 'captcha required');
  }
  const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
  const row = new Parse.Object('VerifyCode');
  row.set({ target, code, expiresAt: new Date(Date.now() + CODE_TTL), attempts: 0, used: false, ip: ip || '' });
  await row.save(null, M);
  console.log(`[account] verification code ${code} for ${target} (valid ${CODE_TTL / 60000} min)`);
  return ok(true);
}

// Checks (and with consume, uses up) the newest code of target.
async function checkCode(target, code, consume = true) {
  const row = await first(new Parse.Query('VerifyCode').equalTo('target', target).equalTo('used', false).descending('createdAt'));
  if (!row || !str(code)) fail(C.CODE_WRONG, 'Incorrect verification code');
  if (row.get('expiresAt') < new Date()) fail(C.CODE_EXPIRED, 'The verification code has expired');
  if (row.get('attempts') >= CODE_TRIES) fail(C.CODE_EXPIRED, 'The verification code has expired');
  if (row.get('code') !== str(code)) {
    row.increment('attempts');
    await row.save(null, M);
    fail(C.CODE_WRONG, 'Incorrect verification code');
  }
  if (consume) {
    row.set('used', true);
    await row.save(null, M);
  }
}

// ---- passwords and lockout --------------------------------------------------------------------------------------
async function lockOf(user) {
  const lock = await first(new Parse.Query('LoginLock').equalTo('userId', user.id));
  return lock || new Parse.Object('LoginLock', { userId: user.id, failures: 0 });
}

// Logs user in with password and answers its session token; five wrong passwords lock the account for 15 minutes.
async function passwordLogin(user, password) {
  notBanned(user);
  const lock = await lockOf(user);
  const until = lock.get('lockedUntil');
  if (until && until > new Date()) {
    const minutes = Math.ceil((until - Date.now()) / 60000);
    fail(C.LOCKED, `Your account is locked due to multiple failed login attempts. Please try again after ${minutes} minute(s)`);
  }
  if (!user.get('hasPassword') || !str(password)) fail(C.WRONG_PASSWORD, 'Incorrect password');
  let session;
  try {
    session = await Parse.User.logIn(user.get('username'), String(password));
  } catch (e) {
    if (e.code !== Parse.Error.OBJECT_NOT_FOUND) throw e;
    const failures = (lock.get('failures') || 0) + 1;
    lock.set('failures', failures >= LOCK_AFTER ? 0 : failures);
    if (failures >= LOCK_AFTER) lock.set('lockedUntil', new Date(Date.now() + LOCK_MS));
    await lock.save(null, M);
    fail(C.WRONG_PASSWORD, 'Incorrect password');
  }
  if (lock.id) await lock.destroy(M);
  return session.getSessionToken();
}

// A password check made through a login leaves no session behind.
async function dropSession(token) {
  const session = await first(new Parse.Query('_Session').equalTo('sessionToken', token));
  if (session) await session.destroy(M);
}

async function newUser(fields, password) {
  const user = new Parse.User();
  user.set({ username: fields.username || `u_${crypto.randomBytes(9).toString('hex')}`, name: '', brief: '', ...fields });
  user.set('password', password || crypto.randomBytes(24).toString('hex'));
  user.set('hasPassword', !!password);
  await user.signUp(null, M);
  return user;
}

// ---- auth pairs -------------------------------------------------------------------------------------------------
// The app's own login channel of a user: provider MobileAuth with id = objectId, linked on first use.
async function mobileAuthPair(user) {
  const pair = await store.issue('MobileAuth', user.id);
  const linked = (user.get('authData') || {}).MobileAuth;
  if (!linked) await user.linkWith('MobileAuth', { authData: pair }, M);
  return pair;
}

async function linkOf(type, authId) {
  return first(new Parse.Query('AuthLink').equalTo('type', type).equalTo('authId', String(authId)));
}
async function linksOfUser(userId) {
  return new Parse.Query('AuthLink').equalTo('userId', userId).find(M);
}
async function linkPlatform(user, type, authId, userName) {
  const provider = PROVIDER[type];
  const pair = await store.issue(provider, authId);
  await user.linkWith(provider, { authData: pair }, M);
  const link = (await linkOf(type, authId)) || new Parse.Object('AuthLink');
  link.set({ type, provider, authId: String(authId), userId: user.id, userName: userName || '' });
  await link.save(null, M);
  return pair;
}
async function unlinkPlatform(user, type) {
  const provider = PROVIDER[type];
  const links = (await linksOfUser(user.id)).filter((l) => l.get('type') === type);
  for (const l of links) await store.revoke(provider, l.get('authId'));
  await Parse.Object.destroyAll(links, M);
  const authData = user.get('authData') || {};
  if (authData[provider]) {
    user.set('authData', { ...authData, [provider]: null });
    await user.save(null, M);
  }
}

// A platform's own proof of identity. Only Facebook's Graph API and (with QA_WECHAT_APP_ID/QA_WECHAT_SECRET) WeChat's
// code exchange can be checked from here; the other platforms have no credentials on this server, so they are refused.
async function verifyPlatform(type, p) {
  const getJSON = async (url) => {
    try {
      const r = await fetch(url, { signal: AbortSignal.timeout(8000) });
      return await r.json();
    } catch (e) {
      return {};
    }
  };
  if (type === 3) {
    const me = await getJSON(`https://graph.facebook.com/me?fields=id,name&access_token=${encodeURIComponent(str(p.nickname || p.accessToken))}`);
    if (me.id && me.id === str(p.openId)) return { authId: me.id, userName: me.name || '' };
  } else if (type === 0 && process.env.QA_WECHAT_APP_ID && process.env.QA_WECHAT_SECRET) {
    const q = new URLSearchParams({ appid: process.env.QA_WECHAT_APP_ID, secret: process.env.QA_WECHAT_SECRET, code: str(p.openId), grant_type: 'authorization_code' });
    const t = await getJSON(`https://api.weixin.qq.com/sns/oauth2/access_token?${q}`);
    if (t.openid) return { authId: t.unionid || t.openid, userName: '' };
  }
  fail(C.UNVERIFIED, `${PROVIDER[type] || 'this platform'} sign-in could not be verified by this server`);
}

function authReply(provider, pair, user, extra = {}) {
  return ok({
    authData: { ...pair, isNewSignup: !!extra.isNewSignup },
    authName: provider,
    avatarUrl: '',
    sign: extra.sign || '',
    isNew: !!extra.isNew,
    needBindMobile: !!extra.needBindMobile,
    isNewSignup: !!extra.isNewSignup,
    userId: user.id,
  });
}

// Phone: login (or sign-up) with the SMS code, or bind the number to the current user.
async function phoneAuth(p, user) {
  const phone = phoneOf(p.avatarUrl, p.openId);
  await checkCode(phone.target, p.nickname);
  let owner = await userByPhone(phone);
  if (p.isLogin === false) {
    if (!user) throw new Parse.Error(Parse.Error.SESSION_MISSING, 'login required');
    if (owner && owner.id !== user.id) fail(C.BOUND_ELSEWHERE, 'This phone number is bound to another account');
    user.set({ mobile: phone.mobile, countryCode: phone.cc });
    await user.save(null, M);
    return authReply('MobileAuth', await mobileAuthPair(user), user);
  }
  notBanned(owner);
  const isNewSignup = !owner;
  if (!owner) owner = await newUser({ mobile: phone.mobile, countryCode: phone.cc });
  return authReply('MobileAuth', await mobileAuthPair(owner), owner, { isNewSignup });
}

// A platform: login (a first login makes a new account, which may then be joined to an existing one through the
// signed reply), or bind to the current user.
async function platformAuth(type, p, user) {
  const provider = PROVIDER[type];
  if (!provider) fail(CODE.BAD_PARAMS, 'unknown platform');
  if (p.sign) {
    // Moves the identity of an earlier reply (proved by its sign) to the current user.
    if (!user) throw new Parse.Error(Parse.Error.SESSION_MISSING, 'login required');
    const link = await linkOf(type, p.openId);
    if (!link || sign(type, link.get('authId'), link.get('userId')) !== str(p.sign)) fail(CODE.BAD_PARAMS, 'bad sign');
    if (link.get('userId') !== user.id) {
      const old = await getObj('_User', link.get('userId'));
      if (old) {
        await unlinkPlatform(old, type);
        if (old.get('createdWith') === `auth:${type}` && !old.get('mobile') && !old.get('email')) await old.destroy(M);
      }
      await linkPlatform(user, type, link.get('authId'), link.get('userName'));
    }
    return ok({ bound: true });
  }
  const { authId, userName } = await verifyPlatform(type, p);
  const link = await linkOf(type, authId);
  if (p.isLogin === false) {
    if (!user) throw new Parse.Error(Parse.Error.SESSION_MISSING, 'login required');
    if (link && link.get('userId') !== user.id) fail(C.BOUND_ELSEWHERE, 'This account is bound to another account');
    if (link) fail(C.ALREADY_BOUND, 'This account is already bound');
    return authReply(provider, await linkPlatform(user, type, authId, userName), user);
  }
  let owner = link && (await getObj('_User', link.get('userId')));
  notBanned(owner);
  const isNew = !owner;
  if (!owner) owner = await newUser({ name: userName || '', createdWith: `auth:${type}` });
  const pair = await linkPlatform(owner, type, authId, userName);
  const needBindMobile = isNew && !owner.get('mobile');
  return authReply(provider, pair, owner, { isNew, needBindMobile, isNewSignup: isNew, sign: sign(type, authId, owner.id) });
}

define('user-thirdPartyAuth', async (p, user) => {
  const type = Number(p.type);
  return type === PHONE ? phoneAuth(p, user) : platformAuth(type, p, user);
});

define('user-isMobileRegistered', async (p) => ok(!!(await userByPhone(phoneOf(p.countryCode, p.mobile)))));

define('user-sendMobileCode', async (p, user, req) => sendCode(phoneOf(p.countryCode, p.mobile).target, p, req.ip));
define('user-sendEmailCode', async (p, user, req) => sendCode(emailOf(p.email).target, p, req.ip));
define('user-validateEmailCode', async (p) => {
  await checkCode(emailOf(p.email).target, p.code);
  return ok(true);
});

define('user-loginByEmail', async (p) => {
  const { email } = emailOf(p.email);
  const user = await userByEmail(email);
  if (!user) fail(C.NO_ACCOUNT, 'This account does not exist');
  return ok({ token: await passwordLogin(user, p.password), isNewSignup: false });
});

define('user-loginByMobile', async (p) => {
  const user = await userByPhone(phoneOf(p.countryCode, p.mobile));
  if (!user) fail(C.NO_ACCOUNT, 'This phone number is not registered');
  return ok({ token: await passwordLogin(user, p.password), isNewSignup: false });
});

define('user-registerByEmail', async (p) => {
  const { email, target } = emailOf(p.email);
  if (!PASSWORD.test(str(p.password))) fail(CODE.BAD_PARAMS, 'The password must be 6 to 18 characters');
  if (await userByEmail(email)) fail(C.EXISTS, 'This account is already registered. Please log in instead.');
  await checkCode(target, p.code);
  const user = await newUser({ username: email, email }, str(p.password));
  return ok({ token: await passwordLogin(user, str(p.password)), isNewSignup: true });
});

define('user-resetPasswordByEmail', async (p) => {
  const { email, target } = emailOf(p.email);
  if (!PASSWORD.test(str(p.password))) fail(CODE.BAD_PARAMS, 'The password must be 6 to 18 characters');
  const user = await userByEmail(email);
  if (!user) fail(C.NO_ACCOUNT, 'This account does not exist');
  notBanned(user);
  await checkCode(target, p.code);
  user.set('password', str(p.password));
  user.set('hasPassword', true);
  await user.save(null, M);
  const lock = await lockOf(user);
  if (lock.id) await lock.destroy(M);
  return ok({ token: await passwordLogin(user, str(p.password)), isNewSignup: false });
});

// A sibling app of the same account asks for a one-time code (2 minutes) that this app exchanges for a login.
define('user-issueAuthCode', async (p, user) => {
  const code = crypto.randomBytes(16).toString('hex');
  const row = new Parse.Object('AuthCode', { codeHash: sha(code), userId: user.id, expiresAt: new Date(Date.now() + 120000) });
  await row.save(null, M);
  return ok({ code });
}, { login: true });

define('user-loginWithAuthCode', async (p) => {
  const row = await first(new Parse.Query('AuthCode').equalTo('codeHash', sha(str(p.code))).greaterThan('expiresAt', new Date()));
  if (!row) fail(C.CODE_WRONG, 'Incorrect verification code');
  await row.destroy(M);
  const user = await getObj('_User', row.get('userId'));
  if (!user) fail(C.NO_ACCOUNT, 'This account does not exist');
  notBanned(user);
  const pair = await mobileAuthPair(user);
  return ok({ authData: { ...pair, isNewSignup: false }, authName: 'MobileAuth' });
});

// ---- the current user -------------------------------------------------------------------------------------------
async function authTypesOf(user) {
  const types = (await linksOfUser(user.id)).map((l) => l.get('type'));
  if (user.get('mobile')) types.push(PHONE);
  return [...new Set(types)];
}

define('getCurrentUserInfo', async (p, user) => ok({
  authTypes: await authTypesOf(user),
  mobile: user.get('mobile') || '',
  countryCode: user.get('countryCode') || '',
  isMainLoginReward: 0,
}), { login: true });

define('user-getAuthInfos', async (p, user) => {
  const types = Array.isArray(p.types) && p.types.length ? p.types.map(Number) : Object.keys(PROVIDER).map(Number);
  const links = await linksOfUser(user.id);
  return ok(types.map((type) => {
    const link = links.find((l) => l.get('type') === type);
    return { type, userName: link ? link.get('userName') : '', title: PROVIDER[type] ? PROVIDER[type].replace(/Auth$/, '') : '', isBound: !!link };
  }));
}, { login: true });

define('user-unbindAuth', async (p, user) => {
  const type = Number(p.type);
  if (!PROVIDER[type]) fail(CODE.BAD_PARAMS, 'unknown platform');
  const links = await linksOfUser(user.id);
  if (!links.some((l) => l.get('type') === type)) fail(CODE.NOT_FOUND, 'not bound');
  // The account must keep a way to log in.
  if (links.length === 1 && !user.get('mobile') && !(user.get('email') && user.get('hasPassword'))) {
    fail(CODE.NO_PERMISSION, 'Bind a phone number or set a password first');
  }
  await unlinkPlatform(user, type);
  return ok(true);
}, { login: true });

// Allowed by the account's password, or by the code sent to the new address (the security-email page passes that
// code in place of the password) while such a code is pending.
define('user-changeEmail', async (p, user) => {
  const { email, target } = emailOf(p.email);
  const other = await userByEmail(email);
  if (other && other.id !== user.id) fail(C.EXISTS, 'This account is already registered. Please log in instead.');
  const pending = await first(new Parse.Query('VerifyCode').equalTo('target', target).equalTo('used', false).greaterThan('expiresAt', new Date()));
  if (pending) await checkCode(target, p.password);
  else await dropSession(await passwordLogin(user, p.password));
  const wasLogin = user.get('username') === user.get('email');
  user.set('email', email);
  if (wasLogin || !user.get('mobile')) user.set('username', email);
  await user.save(null, M);
  return ok(true);
}, { login: true });

define('user-cancelAccount', async (p, user) => {
  for (const type of Object.keys(PROVIDER).map(Number)) await unlinkPlatform(user, type);
  await store.revoke('MobileAuth', user.id);
  const sessions = await new Parse.Query('_Session').equalTo('user', user).findAll(M);
  await Parse.Object.destroyAll(sessions, M);
  await Parse.Object.destroyAll(await new Parse.Query('DeviceKey').equalTo('userId', user.id).findAll(M), M);
  await user.destroy(M);
  return ok(true);
}, { login: true });

define('user-updateInfo', async (p, user) => {
  const vals = p.vals || {};
  const fields = {};
  if (typeof vals.name === 'string') {
    const name = vals.name.trim();
    if (!name || name.length > 30) fail(CODE.BAD_PARAMS, 'invalid name');
    fields.name = name;
  }
  if (typeof vals.brief === 'string') {
    if (vals.brief.length > 200) fail(CODE.BAD_PARAMS, 'brief too long');
    fields.brief = vals.brief.trim();
  }
  if (!Object.keys(fields).length) fail(CODE.BAD_PARAMS, 'nothing to update');
  await checkPublish(user, Object.values(fields), { identical: false });
  user.set(fields);
  await user.save(null, M);
  return ok(fields);
}, { login: true });

// The session token still works: answers it back.
define('user-validateSession', async (p, user) => {
  const token = str(p.sessionToken);
  const session = token && (await first(new Parse.Query('_Session').equalTo('sessionToken', token).include('user')));
  if (!session || (session.get('expiresAt') && session.get('expiresAt') < new Date())) fail(Parse.Error.INVALID_SESSION_TOKEN, 'invalid session token');
  notBanned(session.get('user'));
  return ok(token);
});

// ---- devices (the user's sessions) ------------------------------------------------------------------------------
define('device-list', async (p, user, req) => {
  const sessions = await new Parse.Query('_Session').equalTo('user', user).descending('createdAt').limit(100).find(M);
  const own = user.getSessionToken();
  return ok({
    list: sessions.map((s) => ({
      objectId: s.id,
      createdAt: s.createdAt.toISOString(),
      model: s.get('model') || '',
      isSelf: s.get('sessionToken') === own,
      loc: {},
    })),
  });
}, { login: true });

// The device of the session in use (its model), shown in the device list.
define('device-register', async (p, user) => {
  const session = await first(new Parse.Query('_Session').equalTo('sessionToken', user.getSessionToken()));
  if (!session) fail(CODE.NOT_FOUND, 'no session');
  session.set('model', str(p.model).slice(0, 80));
  await session.save(null, M);
  return ok(true);
}, { login: true });

// Logs one session out. Allowed by an accessKey from an earlier logout, else by the account's password or a code
// sent to its email or phone (account + areaId). A verified logout answers a new accessKey for the next ones; a
// logout by accessKey keeps that key (the app stores only the key of a verified logout).
define('device-logout', async (p, user) => {
  const session = await getObj('_Session', str(p.objectId));
  if (!session || session.get('user').id !== user.id) fail(CODE.NOT_FOUND, 'no such device');
  const key = str(p.accessKey) && (await first(new Parse.Query('DeviceKey').equalTo('keyHash', sha(p.accessKey)).equalTo('userId', user.id)));
  if (!key) {
    if (str(p.password)) {
      await dropSession(await passwordLogin(user, p.password));
    } else if (str(p.verCode)) {
      const target = str(p.areaId) ? phoneOf(p.areaId, p.account).target : emailOf(p.account).target;
      if (target !== (str(p.areaId) ? `mobile:+${user.get('countryCode')}-${user.get('mobile')}` : `email:${user.get('email')}`)) {
        fail(CODE.NO_PERMISSION, 'not this account');
      }
      await checkCode(target, p.verCode);
    } else {
      fail(CODE.NO_PERMISSION, 'verification required');
    }
  }
  await session.destroy(M);
  if (key) return ok({ accessKey: str(p.accessKey) });
  const accessKey = crypto.randomBytes(18).toString('hex');
  const row = (await first(new Parse.Query('DeviceKey').equalTo('userId', user.id))) || new Parse.Object('DeviceKey', { userId: user.id });
  row.set('keyHash', sha(accessKey));
  await row.save(null, M);
  return ok({ accessKey });
}, { login: true });

// The language pair the app shows content in ("lang", e.g. "ja_zh-Hans"), kept on the user when logged in.
define('userContext-update', async (p, user) => {
  const lang = str(p.lang);
  if (!/^[A-Za-z0-9_-]{1,32}$/.test(lang)) fail(CODE.BAD_PARAMS, 'bad lang');
  if (user) {
    user.set('lang', lang);
    await user.save(null, M);
  }
  return ok({ lang });
});

// ---- batched requests ------------------------------------------------------------------------------------------
// Runs each {name, params} as the caller and answers their replies in order (a failed one as {code, message}).
define('union-list', async (p, user) => {
  const requests = Array.isArray(p.requests) ? p.requests.slice(0, 20) : [];
  const opts = user ? { sessionToken: user.getSessionToken() } : {};
  const replies = [];
  for (const r of requests) {
    try {
      if (!r || typeof r.name !== 'string' || r.name === 'union-list') fail(CODE.BAD_PARAMS, 'bad request');
      replies.push(await Parse.Cloud.run(r.name, r.params || {}, opts));
    } catch (e) {
      replies.push({ code: e instanceof CloudFail ? e.code : e.code || CODE.BAD_PARAMS, message: e.message });
    }
  }
  return ok(replies);
});

// A password saved from the app (ParseUser.setPassword + save) marks the account as having one.
Parse.Cloud.beforeSave(Parse.User, (req) => {
  if (req.object.get('password') && !req.object.dirty('hasPassword')) req.object.set('hasPassword', true);
});
