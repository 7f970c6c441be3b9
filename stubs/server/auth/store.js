// Stand-in for the app's Parse server: store of the {id, sessionKey} pairs its own cloud functions issued for third-party and phone logins.
// The account cloud code calls issue() and hands the pair to the client, which logs in with authData {id, sessionKey};
// the auth adapters accept a pair only while verify() finds it here. Keys are kept as SHA-256 hashes.
const crypto = require('crypto');
const Parse = require('parse/node');

const M = { useMasterKey: true };
const TTL_MS = 30 * 24 * 3600 * 1000;
const hash = (key) => crypto.createHash('sha256').update(String(key)).digest('hex');

async function issue(provider, id, ttlMs = TTL_MS) {
  const sessionKey = crypto.randomBytes(24).toString('hex');
  const grant = new Parse.Object('AuthGrant');
  grant.set({ provider, authId: String(id), keyHash: hash(sessionKey), expiresAt: new Date(Date.now() + ttlMs) });
  await grant.save(null, M);
  return { id: String(id), sessionKey };
}

async function verify(provider, id, sessionKey) {
  if (!id || !sessionKey) return false;
  const q = new Parse.Query('AuthGrant');
  q.equalTo('provider', provider);
  q.equalTo('authId', String(id));
  q.equalTo('keyHash', hash(sessionKey));
  q.greaterThan('expiresAt', new Date());
  return (await q.first(M)) !== undefined;
}

async function revoke(provider, id) {
  const q = new Parse.Query('AuthGrant');
  q.equalTo('provider', provider);
  q.equalTo('authId', String(id));
  await Parse.Object.destroyAll(await q.findAll(M), M);
}

module.exports = { issue, verify, revoke };
