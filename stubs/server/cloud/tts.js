// Stand-in for the app's Parse server: text to speech ("tts-fetch", "tts-fetch-read") made with espeak-ng, served over HTTP.
// Audio files (WAV) live in QA_TTS_DIR (default /tmp/qa-tts), named by a hash of voice and text that is also their vTag,
// and are served at /tts-audio/<name> by serveAudio(app) (index.js). "tts-fetch-read" spends a per-user quota of
// characters (class TtsQuota {userId, remaining}; QA_TTS_FREE_QUOTA to start with, default 2000).
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const { spawn } = require('child_process');
const express = require('express');
const { M, TYPE, CODE, ok, define, getObj, plainText } = require('./common');

const AUDIO_DIR = process.env.QA_TTS_DIR || '/tmp/qa-tts';
const AUDIO_PATH = '/tts-audio';
const FREE_QUOTA = Number(process.env.QA_TTS_FREE_QUOTA || 2000);
const CHARS_PER_COIN = 100;
const QUOTA_NOT_ENOUGH = 100000014;
const MAX_CHARS = 5000;

// The quota class is master-key-only like the other server classes (schema.js sets it up at start).
require('../schema').classNames.push('TtsQuota');

// espeak-ng voice: language from the script of the text, variant from the voice id ("f002" -> female 2, "m001" -> male 1).
function espeakVoice(text, voiceId) {
  const lang = /[\u3040-\u30ff]/.test(text) ? 'ja' : /[\u4e00-\u9fff]/.test(text) ? 'cmn' : 'en';
  const m = /^([fm])0*(\d+)$/i.exec(String(voiceId || ''));
  if (!m) return lang;
  const kind = m[1].toLowerCase();
  return `${lang}+${kind}${Math.min(Math.max(Number(m[2]), 1), kind === 'f' ? 5 : 7)}`;
}

function runEspeak(voice, text, file) {
  return new Promise((resolve, reject) => {
    const p = spawn('espeak-ng', ['-v', voice, '-w', file, '--stdin'], { stdio: ['pipe', 'ignore', 'pipe'] });
    let err = '';
    p.stderr.on('data', (d) => (err += d));
    p.on('error', reject);
    p.on('close', (code) => (code === 0 ? resolve() : reject(new Error(`espeak-ng exited ${code}: ${err}`))));
    p.stdin.end(text);
  });
}

// Makes (once) the audio of the text and answers its URL, whose vTag changes whenever the text or voice does.
async function speechUrl(text, voiceId, req) {
  const voice = espeakVoice(text, voiceId);
  const tag = crypto.createHash('sha1').update(`${voice}\n${text}`).digest('hex').slice(0, 20);
  const name = `${tag}.wav`;
  const file = path.join(AUDIO_DIR, name);
  if (!fs.existsSync(file)) {
    fs.mkdirSync(AUDIO_DIR, { recursive: true });
    const tmp = `${file}.${process.pid}.${Date.now()}.tmp`;
    try {
      await runEspeak(voice, text, tmp);
      fs.renameSync(tmp, file);
    } finally {
      fs.rmSync(tmp, { force: true });
    }
  }
  const origin = new URL(req.config.publicServerURL || process.env.QA_SERVER_URL || 'http://localhost:1337/parse').origin;
  return `${origin}${AUDIO_PATH}/${name}?vTag=${tag}`;
}

// The text of a question (title and body) or an answer; removed ones are refused.
async function targetText(tarId, tarType) {
  const className = { [TYPE.QUESTION]: 'Question', [TYPE.ANSWER]: 'Answer' }[tarType];
  if (!className) return { code: CODE.BAD_PARAMS, message: 'unsupported target type' };
  const o = await getObj(className, tarId);
  if (!o) return { code: CODE.NOT_FOUND, message: 'target not found' };
  if (o.get('status') === 'deleted') return { code: CODE.NO_PERMISSION, message: 'target was removed' };
  const body = plainText(o.get('content'));
  return { text: className === 'Question' ? [o.get('title'), body].filter(Boolean).join('\n') : body };
}

define('tts-fetch', async (p, user, req) => {
  const t = await targetText(String(p.tarId || ''), Number(p.tarType));
  if (!t.text) return t.code ? t : { code: CODE.BAD_PARAMS, message: 'nothing to read' };
  return ok({ url: await speechUrl(t.text.slice(0, MAX_CHARS), p.voiceId, req) });
});

async function quotaOf(userId) {
  const q = await new Parse.Query('TtsQuota').equalTo('userId', userId).first(M);
  if (q) return q;
  return new Parse.Object('TtsQuota').set({ userId, remaining: FREE_QUOTA }).save(null, M);
}

define('tts-fetch-read', async (p, user, req) => {
  if (!user) return { code: CODE.NO_PERMISSION, message: 'login required' };
  const text = String(p.text || '').trim();
  if (!text || text.length > MAX_CHARS) return { code: CODE.BAD_PARAMS, message: 'text is empty or too long' };
  const estimate = { estimated_quota: text.length, estimated_moCoin: Math.ceil(text.length / CHARS_PER_COIN) };
  const quota = await quotaOf(user.id);
  if ((quota.get('remaining') || 0) < text.length) {
    return { code: QUOTA_NOT_ENOUGH, message: 'quota not enough', result: estimate };
  }
  const url = await speechUrl(text, p.voiceId, req);
  await quota.increment('remaining', -text.length).save(null, M);
  return ok({ url, ...estimate });
});

// Serves the audio files; called by index.js on its express app.
function serveAudio(app) {
  fs.mkdirSync(AUDIO_DIR, { recursive: true });
  app.use(AUDIO_PATH, express.static(AUDIO_DIR, { fallthrough: false, index: false }));
}

module.exports = { serveAudio, AUDIO_DIR, AUDIO_PATH };
