// Stand-in for the app's Parse server: the Q&A cloud functions (questions, answers, comments, tags, likes, inbox, search...).
// Classes: Question, Answer, Comment, Tag, TagRel, Activity (like/share/report/view records), Follow, Inbox, Feedback,
// UserConfig, AppRecommend. Users are referred to by objectId strings (createdBy, to, from, userId).
const {
  M, TYPE, ACT, CODE, fail, ok, define, paging, iso, clean, num, uniq, getObj,
  plainText, excerpt, tooManyIdentical, violates, isRepeated, checkPublish, userJSON, usersByIds, usersJSON, qaConfig, notify,
} = require('./common');

const LIVE = 'audited';
const DELETED = 'deleted';
const CLASS_OF = { [TYPE.COMMENT]: 'Comment', [TYPE.QUESTION]: 'Question', [TYPE.ANSWER]: 'Answer' };
const Q_COUNTERS = ['answeredNum', 'likedAnswerNum', 'viewedNum', 'likedNum', 'collectedNum', 'outSharedNum',
  'commentedNum', 'reportedNum', 'followedNum'];
const A_COUNTERS = ['likedNum', 'commentedNum', 'viewedNum', 'collectedNum', 'outSharedNum'];

// Counters start at 0: PostgreSQL would sort a missing (NULL) counter first in a descending order.
const zeros = (keys) => Object.fromEntries(keys.map((k) => [k, 0]));
const live = (className) => new Parse.Query(className).notEqualTo('status', DELETED);
const counters = (o, keys) => Object.fromEntries(keys.map((k) => [k, num(o, k)]));
const bump = (o, key, n = 1) => o.increment(key, n).save(null, M);
const targetOf = (type, id) => (CLASS_OF[type] ? getObj(CLASS_OF[type], id) : Promise.resolve(undefined));

async function liveQuestion(id) {
  const q = await getObj('Question', id);
  if (!q) fail(CODE.NOT_FOUND, 'question not found');
  if (q.get('status') === DELETED) fail(CODE.NO_PERMISSION, 'question was removed');
  return q;
}

// ---- what the current user did to a set of targets ---------------------------------------------------------------
const NO_FLAGS = { liked: new Set(), reported: new Set(), followed: new Set() };
async function flagsFor(user, ids) {
  ids = uniq(ids);
  if (!user || !ids.length) return NO_FLAGS;
  const acts = await new Parse.Query('Activity').equalTo('createdBy', user.id).containedIn('targetId', ids)
    .containedIn('type', [ACT.LIKE, ACT.REPORT]).limit(1000).find(M);
  const follows = await new Parse.Query('Follow').equalTo('userId', user.id).containedIn('targetId', ids).limit(1000).find(M);
  const ofType = (t) => new Set(acts.filter((a) => a.get('type') === t).map((a) => a.get('targetId')));
  return { liked: ofType(ACT.LIKE), reported: ofType(ACT.REPORT), followed: new Set(follows.map((f) => f.get('targetId'))) };
}

// Newest five follower ids of each question.
async function followersOf(ids) {
  const map = new Map(ids.map((id) => [id, []]));
  if (!ids.length) return map;
  const rows = await new Parse.Query('Follow').containedIn('targetId', ids).descending('createdAt').limit(1000).find(M);
  for (const f of rows) {
    const list = map.get(f.get('targetId'));
    if (list.length < 5) list.push(f.get('userId'));
  }
  return map;
}

// ---- serialisation --------------------------------------------------------------------------------------------------
function questionJSON(q, fl = NO_FLAGS, followers = []) {
  return {
    objectId: q.id,
    title: q.get('title'),
    content: q.get('content') || '',
    excerpt: q.get('excerpt') || '',
    createdBy: q.get('createdBy'),
    status: q.get('status'),
    createdAt: iso(q.createdAt),
    updatedAt: iso(q.updatedAt),
    contentUpdatedAt: iso(q.get('contentUpdatedAt') || q.createdAt),
    ...counters(q, Q_COUNTERS),
    priority: num(q, 'priority'),
    tags: q.get('tags') || [],
    attachments: q.get('attachments') || [],
    askTo: q.get('askTo') || '',
    aiAnswer: q.get('aiAnswer') || '',
    aiAnswerStatus: num(q, 'aiAnswerStatus'),
    aiAnswerNum: q.get('aiAnswer') ? 1 : 0,
    followers,
    isFollowed: fl.followed.has(q.id),
    isLiked: fl.liked.has(q.id),
    isReported: fl.reported.has(q.id),
  };
}

function answerJSON(a, fl = NO_FLAGS) {
  return {
    objectId: a.id,
    content: a.get('content') || '',
    excerpt: a.get('excerpt') || '',
    createdBy: a.get('createdBy'),
    status: a.get('status'),
    ...counters(a, A_COUNTERS),
    isLiked: fl.liked.has(a.id),
    isReported: fl.reported.has(a.id),
    targetId: a.get('questionId'),
    targetType: TYPE.QUESTION,
    srcId: a.get('questionId'),
    srcType: TYPE.QUESTION,
    createdAt: iso(a.createdAt),
    updatedAt: iso(a.updatedAt),
    contentUpdatedAt: iso(a.get('contentUpdatedAt') || a.createdAt),
  };
}

function commentJSON(c, users, fl, sub) {
  const deleted = c.get('status') === DELETED;
  const user = (id) => (users.get(id) ? userJSON(users.get(id)) : undefined);
  return clean({
    objectId: c.id,
    targetId: c.get('targetId'),
    targetType: c.get('targetType'),
    status: c.get('status'),
    likedNum: num(c, 'likedNum'),
    isLiked: fl.liked.has(c.id),
    content: deleted ? '' : c.get('content'),
    author: user(c.get('createdBy')),
    replyTo: user(c.get('replyToUserId')),
    createdAt: iso(c.createdAt),
    attachments: c.get('attachments') || [],
    sub,
  });
}

// ---- lists shared by several functions ------------------------------------------------------------------------------
// Answers of a question, most liked first: {result, "1": authors with answerInfo, count, limit, page}.
async function answerListPayload(questionId, pg, user) {
  const query = live('Answer').equalTo('questionId', questionId);
  const count = await query.count(M);
  const answers = await query.descending('likedNum').addAscending('createdAt').skip(pg.skip).limit(pg.limit).find(M);
  const fl = await flagsFor(user, answers.map((a) => a.id));
  return {
    code: CODE.OK,
    result: answers.map((a) => answerJSON(a, fl)),
    [TYPE.USER]: await usersJSON(answers.map((a) => a.get('createdBy')), { answerInfo: true }),
    count,
    limit: pg.limit,
    page: pg.page,
  };
}

// Comments on a target, newest first. A deleted comment stays only while it has replies; top-level comments carry their
// first `subLimit` replies in `sub`. count = comments in this list, totalCount = all comments under the question/answer.
async function commentsPage(targetId, targetType, pg, subLimit, user) {
  const base = () => new Parse.Query('Comment').equalTo('targetId', targetId).equalTo('targetType', targetType);
  const query = Parse.Query.or(base().notEqualTo('status', DELETED), base().equalTo('status', DELETED).greaterThan('replyNum', 0));
  const count = await query.count(M);
  const comments = await query.descending('createdAt').skip(pg.skip).limit(pg.limit).find(M);
  const totalCount = targetType === TYPE.COMMENT ? count : await live('Comment').equalTo('rootId', targetId).count(M);
  const subs = new Map();
  if (subLimit > 0 && targetType !== TYPE.COMMENT) {
    for (const c of comments) {
      const q = live('Comment').equalTo('targetId', c.id).equalTo('targetType', TYPE.COMMENT);
      const n = await q.count(M);
      subs.set(c.id, { rows: await q.descending('createdAt').limit(subLimit).find(M), count: n });
    }
  }
  const all = comments.concat(...[...subs.values()].map((s) => s.rows));
  const users = await usersByIds(all.flatMap((c) => [c.get('createdBy'), c.get('replyToUserId')]));
  const fl = await flagsFor(user, all.map((c) => c.id));
  const list = comments.map((c) => {
    const s = subs.get(c.id);
    const sub = s && { comments: s.rows.map((r) => commentJSON(r, users, fl)), count: s.count, totalCount: s.count, limit: subLimit };
    return commentJSON(c, users, fl, sub);
  });
  return { comments: list, count, totalCount, page: pg.page, limit: pg.limit, hasMore: pg.skip + comments.length < count };
}

// Top (most liked) answer of each question, or the given user's own answer.
async function answersFor(questionIds, byUser) {
  if (!questionIds.length) return [];
  const q = live('Answer').containedIn('questionId', questionIds).limit(1000);
  if (byUser) q.equalTo('createdBy', byUser).descending('createdAt');
  else q.descending('likedNum').addAscending('createdAt');
  const seen = new Set();
  return (await q.find(M)).filter((a) => !seen.has(a.get('questionId')) && seen.add(a.get('questionId')));
}

// Today's answer counts per user (server's local day): {date, ranks: [{userId, answeredNum}]}.
async function dailyRanks(limit) {
  const start = new Date();
  start.setHours(0, 0, 0, 0);
  const answers = await live('Answer').greaterThanOrEqualTo('createdAt', start).select('createdBy').findAll(M);
  const counts = new Map();
  answers.forEach((a) => counts.set(a.get('createdBy'), (counts.get(a.get('createdBy')) || 0) + 1));
  const ranks = [...counts].map(([userId, answeredNum]) => ({ userId, answeredNum }))
    .sort((x, y) => y.answeredNum - x.answeredNum).slice(0, limit);
  const date = `${start.getFullYear()}-${String(start.getMonth() + 1).padStart(2, '0')}-${String(start.getDate()).padStart(2, '0')}`;
  return { date, ranks };
}

// Questions as the home page shows them: followers and creator as users, the top answer with its author.
async function homeQuestions(questions, user) {
  const ids = questions.map((q) => q.id);
  const [fl, followers, answers] = await Promise.all([flagsFor(user, ids), followersOf(ids), answersFor(ids)]);
  const users = await usersByIds(questions.flatMap((q) => [q.get('createdBy'), ...followers.get(q.id)])
    .concat(answers.map((a) => a.get('createdBy'))));
  const u = (id) => (users.get(id) ? userJSON(users.get(id)) : undefined);
  return questions.map((q) => {
    const a = answers.find((x) => x.get('questionId') === q.id);
    return clean({
      ...questionJSON(q, fl, followers.get(q.id).map(u).filter(Boolean)),
      createdUser: u(q.get('createdBy')),
      priorityAnswer: a && clean({ ...answerJSON(a), answerUser: u(a.get('createdBy')) }),
    });
  });
}

// Title and text search; every word must occur in the title or the text. Title hits rank first.
async function searchQuestions(keyword) {
  const words = String(keyword || '').trim().split(/\s+/).filter(Boolean).slice(0, 5);
  if (!words.length) return [];
  const esc = (w) => w.replace(/[.*+?^${}()|[\]\\]/g, '\\$&');
  const perWord = words.map((w) => Parse.Query.or(
    new Parse.Query('Question').matches('title', esc(w), 'i'),
    new Parse.Query('Question').matches('plainContent', esc(w), 'i')));
  const query = Parse.Query.and(...perWord).notEqualTo('status', DELETED).descending('answeredNum').limit(200);
  const hits = (q, key) => words.filter((w) => String(q.get(key) || '').toLowerCase().includes(w.toLowerCase())).length;
  return (await query.find(M))
    .map((q, i) => ({ q, score: hits(q, 'title') * 2 + hits(q, 'plainContent'), i }))
    .sort((x, y) => y.score - x.score || x.i - y.i)
    .map((x) => x.q);
}

function searchItem(q, author) {
  return {
    objectId: q.id,
    targetId: q.id,
    targetType: TYPE.QUESTION,
    questionId: q.id,
    title: q.get('title'),
    excerpt: q.get('excerpt') || '',
    answeredNum: num(q, 'answeredNum'),
    itemsNum: num(q, 'answeredNum'),
    createdBy: q.get('createdBy'),
    username: author ? author.get('name') || '' : '',
    vTag: author ? author.get('vTag') || '' : '',
    imgVer: author ? author.get('imgVer_a') || 0 : 0,
    isVIP: false,
    createdAt: iso(q.createdAt),
    updatedAt: iso(q.updatedAt),
  };
}

async function setTags(question, tags) {
  tags = uniq((tags || []).map((t) => String(t).trim()));
  const old = await new Parse.Query('TagRel').equalTo('tarId', question.id).equalTo('tarType', TYPE.QUESTION).find(M);
  await Parse.Object.destroyAll(old, M);
  const changed = new Map(old.map((r) => [r.get('tag'), -1]));
  tags.forEach((t) => changed.set(t, (changed.get(t) || 0) + 1));
  for (const [name, delta] of changed) {
    if (!delta) continue;
    let tag = await new Parse.Query('Tag').equalTo('name', name).equalTo('targetType', TYPE.QUESTION).first(M);
    if (!tag) tag = new Parse.Object('Tag').set({ name, targetType: TYPE.QUESTION, usedNum: 0 });
    await tag.increment('usedNum', delta).save(null, M);
  }
  await Parse.Object.saveAll(tags.map((tag) => new Parse.Object('TagRel').set({ tag, tarId: question.id, tarType: TYPE.QUESTION })), M);
  await question.set('tags', tags).save(null, M);
}

async function publishedText(user, title, content) {
  if (title !== undefined && !String(title).trim()) fail(CODE.BAD_PARAMS, 'title is empty');
  if (title === undefined && content !== undefined && !plainText(content)) fail(CODE.BAD_PARAMS, 'content is empty');
  await checkPublish(user, [title, content].filter((t) => t !== undefined));
}

// ---- counts, config, rank, home ---------------------------------------------------------------------------------------
define('qa-count', async (p, user) => {
  const [questionNum, answerNum, questionViewNum] = await Promise.all([
    live('Question').equalTo('createdBy', user.id).count(M),
    live('Answer').equalTo('createdBy', user.id).count(M),
    new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.VIEW).count(M),
  ]);
  return ok({ questionNum, answerNum, questionViewNum });
}, { login: true });

define('userConfig-get-qa', async (p, user) => ok({ config: await qaConfig(user.id) }), { login: true });

define('userConfig-update-qa', async (p, user) => {
  if (!p.config || typeof p.config !== 'object') fail(CODE.BAD_PARAMS, 'config is required');
  let cfg = await new Parse.Query('UserConfig').equalTo('userId', user.id).first(M);
  if (!cfg) cfg = new Parse.Object('UserConfig').set('userId', user.id);
  const qa = { ...(cfg.get('qa') || {}) };
  for (const [k, v] of Object.entries(p.config)) if (typeof v === 'boolean') qa[k] = v;
  await cfg.set('qa', qa).save(null, M);
  return ok({ config: { canBeAsked: true, ...qa } });
}, { login: true });

define('answer-daily-rank', async (p) => {
  const pg = paging(p, 10);
  const rank = await dailyRanks(pg.page * pg.limit);
  rank.ranks = rank.ranks.slice(pg.skip);
  return ok(rank, { [TYPE.USER]: await usersJSON(rank.ranks.map((r) => r.userId), { userConfig: true }) });
});

// tag: 3 most searched, 4 most viewed, 5 latest (HomeQAFragment tabs).
define('question-home', async (p, user) => {
  const pg = paging(p, 10);
  const sort = { 3: 'searchedNum', 4: 'viewedNum' }[Number(p.tag)];
  const query = live('Question');
  if (sort) query.descending(sort);
  query.addDescending('createdAt');
  const list = await homeQuestions(await query.skip(pg.skip).limit(pg.limit).find(M), user);
  const hot = await homeQuestions(await live('Question').descending('answeredNum').addDescending('viewedNum').limit(5).find(M), user);
  const excellence = await homeQuestions(await live('Question').greaterThan('priority', 0).descending('priority').limit(5).find(M), user);
  const rank = await dailyRanks(10);
  const views = await live('Question').select('viewedNum').findAll(M);
  return ok({
    list,
    header: {
      hot,
      excellence,
      contributors: { ...rank, [TYPE.USER]: await usersJSON(rank.ranks.map((r) => r.userId), { userConfig: true }) },
    },
    viewedNum: views.reduce((s, q) => s + num(q, 'viewedNum'), 0),
  });
});

define('question-list-mine', async (p, user) => {
  const pg = paging(p, 10);
  let questions;
  let answers;
  if (p.isMyAnswered) {
    const mine = await live('Answer').equalTo('createdBy', user.id).descending('createdAt').select('questionId').limit(1000).find(M);
    const ids = uniq(mine.map((a) => a.get('questionId'))).slice(pg.skip, pg.skip + pg.limit);
    const byId = new Map((await live('Question').containedIn('objectId', ids).limit(ids.length).find(M)).map((q) => [q.id, q]));
    questions = ids.map((id) => byId.get(id)).filter(Boolean);
    answers = await answersFor(questions.map((q) => q.id), user.id);
  } else if (p.isMyViewed) {
    const views = await new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.VIEW)
      .descending('updatedAt').skip(pg.skip).limit(pg.limit).find(M);
    const ids = views.map((v) => v.get('targetId'));
    const byId = new Map((await live('Question').containedIn('objectId', ids).limit(ids.length).find(M)).map((q) => [q.id, q]));
    questions = ids.map((id) => byId.get(id)).filter(Boolean);
  } else {
    const query = live('Question');
    if (p.isAskedToMe) query.equalTo('askTo', user.id);
    else query.equalTo('createdBy', user.id);
    questions = await query.descending('createdAt').skip(pg.skip).limit(pg.limit).find(M);
  }
  const ids = questions.map((q) => q.id);
  answers = answers || (await answersFor(ids));
  const [fl, followers] = await Promise.all([flagsFor(user, ids), followersOf(ids)]);
  return ok(questions.map((q) => questionJSON(q, fl, followers.get(q.id))), {
    [TYPE.ANSWER]: answers.map((a) => answerJSON(a)),
    [TYPE.USER]: await usersJSON(questions.map((q) => q.get('createdBy')).concat(answers.map((a) => a.get('createdBy')), ...followers.values())),
  });
}, { login: true });

// ---- question and answer pages ------------------------------------------------------------------------------------------
define('ui-api-question-details', async (p, user) => {
  const q = await liveQuestion(p.questionId);
  await bump(q, 'viewedNum');
  if (user) {
    let view = await new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.VIEW).equalTo('targetId', q.id).first(M);
    if (!view) view = new Parse.Object('Activity').set({ type: ACT.VIEW, createdBy: user.id, targetId: q.id, targetType: TYPE.QUESTION });
    await view.set('viewedAt', new Date()).save(null, M);
  }
  const [fl, followers] = await Promise.all([flagsFor(user, [q.id]), followersOf([q.id])]);
  const userIds = [q.get('createdBy'), q.get('askTo'), ...followers.get(q.id)];
  // aiAnswerNum: the asker's AI answer quota already used that day (questions asked earlier the same server-local day).
  const dayStart = new Date(q.createdAt);
  dayStart.setHours(0, 0, 0, 0);
  const aiAnswerNum = await new Parse.Query('Question').equalTo('createdBy', q.get('createdBy'))
    .greaterThanOrEqualTo('createdAt', dayStart).lessThan('createdAt', q.createdAt).count(M);
  return ok({
    code: CODE.OK,
    'question-details': {
      code: CODE.OK,
      result: { ...questionJSON(q, fl, followers.get(q.id)), aiAnswerNum },
      [TYPE.USER]: await usersJSON(userIds, { answerInfo: true, qaConfig: true }),
    },
    'answer-list': await answerListPayload(q.id, paging({ page: 1, limit: 10 }), user),
  });
});

// targetId is the question id (the client sends targetType 432 with it).
define('answer-list', async (p, user) => {
  const q = await liveQuestion(p.targetId);
  return answerListPayload(q.id, paging(p, 10), user);
});

define('answer-details', async (p, user) => {
  const a = await getObj('Answer', p.targetId);
  if (!a) fail(CODE.NOT_FOUND, 'answer not found');
  if (a.get('status') === DELETED) fail(CODE.NO_PERMISSION, 'answer was removed');
  await bump(a, 'viewedNum');
  const q = await getObj('Question', a.get('questionId'));
  const users = await usersByIds([a.get('createdBy'), q && q.get('createdBy')]);
  const u = (id) => (users.get(id) ? userJSON(users.get(id)) : undefined);
  const fl = await flagsFor(user, [a.id, q && q.id]);
  const comments = await commentsPage(a.id, TYPE.ANSWER, paging({ page: p.page, limit: 20 }), Number(p.subLimit) || 0, user);
  return ok(clean({ code: CODE.OK, result: answerJSON(a, fl), [TYPE.USER]: u(a.get('createdBy')) }), {
    question: q && clean({ code: CODE.OK, result: questionJSON(q, fl, (await followersOf([q.id])).get(q.id)), [TYPE.USER]: u(q.get('createdBy')) }),
    comments,
  });
});

define('followQuestion', async (p, user) => {
  const q = await liveQuestion(p.questionId);
  const exists = await new Parse.Query('Follow').equalTo('userId', user.id).equalTo('targetId', q.id).first(M);
  if (!exists) {
    await new Parse.Object('Follow').set({ userId: user.id, targetId: q.id, targetType: TYPE.QUESTION }).save(null, M);
    await bump(q, 'followedNum');
  }
  return ok(true);
}, { login: true });

define('unfollowQuestion', async (p, user) => {
  const q = await liveQuestion(p.questionId);
  const rows = await new Parse.Query('Follow').equalTo('userId', user.id).equalTo('targetId', q.id).find(M);
  if (rows.length) {
    await Parse.Object.destroyAll(rows, M);
    await bump(q, 'followedNum', -rows.length);
  }
  return ok(true);
}, { login: true });

// ---- publishing ------------------------------------------------------------------------------------------------------
define('question-ask', async (p, user) => {
  const title = String(p.title || '').trim();
  await publishedText(user, title, p.content);
  if (await isRepeated('Question', { createdBy: user.id, title })) fail(CODE.REPEATED, 'repeated submission');
  let askTo;
  if (p.askTo) {
    const target = (await usersByIds([p.askTo])).get(p.askTo);
    if (!target) fail(CODE.NOT_FOUND, 'user not found');
    if (!(await qaConfig(target.id)).canBeAsked) fail(CODE.NO_PERMISSION, 'this user does not take questions');
    askTo = target.id;
  }
  const q = new Parse.Object('Question').set(clean({
    title, content: p.content || '', excerpt: excerpt(p.content), plainContent: plainText(p.content),
    createdBy: user.id, status: LIVE, attachments: Array.isArray(p.attachments) ? p.attachments : [], tags: [],
    askTo, contentUpdatedAt: new Date(), aiAnswerStatus: 0, priority: 0, searchedNum: 0, ...zeros(Q_COUNTERS),
  }));
  await q.save(null, M);
  if (Array.isArray(p.tags) && p.tags.length) await setTags(q, p.tags);
  if (askTo) {
    await notify(askTo, user, { activityType: ACT.ASK_TO_ME, targetId: q.id, targetType: TYPE.QUESTION, srcId: q.id,
      srcType: TYPE.QUESTION, srcCreatedBy: user.id, title, content: q.get('excerpt') });
  }
  return ok(q.id, { [TYPE.QUESTION]: [questionJSON(q)] });
}, { login: true });

define('question-edit', async (p, user) => {
  const q = await liveQuestion(p.objectId);
  if (q.get('createdBy') !== user.id) fail(CODE.NO_PERMISSION, 'not your question');
  const title = p.title === undefined ? undefined : String(p.title).trim();
  await publishedText(user, title, p.content);
  if (title !== undefined || p.content !== undefined) q.set('contentUpdatedAt', new Date());
  if (title !== undefined) q.set('title', title);
  if (p.content !== undefined) q.set({ content: p.content, excerpt: excerpt(p.content), plainContent: plainText(p.content) });
  if (Array.isArray(p.attachments)) q.set('attachments', p.attachments);
  if ([0, 1, 2].includes(p.aiAnswerStatus)) q.set('aiAnswerStatus', p.aiAnswerStatus);
  await q.save(null, M);
  if (Array.isArray(p.tags)) await setTags(q, p.tags);
  return ok(q.id, { [TYPE.QUESTION]: [questionJSON(q)] });
}, { login: true });

define('question-answer', async (p, user) => {
  const q = await liveQuestion(p.targetId);
  await publishedText(user, undefined, p.content || '');
  if (await isRepeated('Answer', { createdBy: user.id, questionId: q.id, content: p.content })) fail(CODE.REPEATED, 'repeated submission');
  const a = new Parse.Object('Answer').set({
    questionId: q.id, content: p.content, excerpt: excerpt(p.content), createdBy: user.id, status: LIVE, contentUpdatedAt: new Date(),
    ...zeros(A_COUNTERS),
  });
  await a.save(null, M);
  await bump(q, 'answeredNum');
  await notify(q.get('createdBy'), user, { activityType: ACT.ANSWER, targetId: a.id, targetType: TYPE.ANSWER, srcId: a.id,
    srcType: TYPE.ANSWER, srcCreatedBy: user.id, title: q.get('title'), content: a.get('excerpt') });
  return ok(a.id, { [TYPE.ANSWER]: [answerJSON(a)] });
}, { login: true });

define('answer-edit', async (p, user) => {
  const a = await getObj('Answer', p.objectId);
  if (!a || a.get('status') === DELETED) fail(CODE.NOT_FOUND, 'answer not found');
  if (a.get('createdBy') !== user.id) fail(CODE.NO_PERMISSION, 'not your answer');
  await publishedText(user, undefined, p.content || '');
  await a.set({ content: p.content, excerpt: excerpt(p.content), contentUpdatedAt: new Date() }).save(null, M);
  return ok(a.id, { [TYPE.ANSWER]: [answerJSON(a)] });
}, { login: true });

// ---- tags -----------------------------------------------------------------------------------------------------------
define('tag-getTags', async (p) => {
  const tags = await new Parse.Query('Tag').equalTo('targetType', Number(p.targetType) || TYPE.QUESTION).greaterThan('usedNum', 0)
    .descending('usedNum').addAscending('name').limit(200).find(M);
  return ok(tags.map((t) => t.get('name')));
});

define('tag-setTargetTagRels', async (p, user) => {
  if (Number(p.tarType) !== TYPE.QUESTION) fail(CODE.BAD_PARAMS, 'only questions have tags');
  const q = await liveQuestion(p.tarId);
  if (q.get('createdBy') !== user.id) fail(CODE.NO_PERMISSION, 'not your question');
  await setTags(q, Array.isArray(p.tags) ? p.tags : []);
  return ok(q.get('tags'));
}, { login: true });

// ---- comments -------------------------------------------------------------------------------------------------------
define('comment-list', async (p, user) => {
  const type = Number(p.targetType);
  const target = await targetOf(type, p.targetId);
  if (!target) fail(CODE.NOT_FOUND, 'target not found');
  if (type !== TYPE.COMMENT && target.get('status') === DELETED) fail(CODE.NO_PERMISSION, 'the author removed it');
  const page = await commentsPage(target.id, type, paging(p, 20), Number(p.subLimit) || 0, user);
  const { comments, ...counts } = page;
  return ok(comments, counts);
});

define('comment-add', async (p, user) => {
  const type = Number(p.targetType);
  let parent = await targetOf(type, p.targetId);
  if (!parent || parent.get('status') === DELETED) fail(CODE.NOT_FOUND, 'target not found');
  const content = String(p.content || '').trim();
  if (!content) fail(CODE.BAD_PARAMS, 'content is empty');
  await checkPublish(user, [content], { identical: false });
  let replyTo;
  if (type === TYPE.COMMENT && parent.get('targetType') === TYPE.COMMENT) {
    replyTo = parent; // a reply to a reply belongs to the same top comment
    parent = await getObj('Comment', parent.get('targetId'));
  } else if (type === TYPE.COMMENT && p.replyToId) {
    replyTo = await getObj('Comment', p.replyToId);
  }
  const replyToUser = (await usersByIds([p.replyToUserId || (replyTo && replyTo.get('createdBy'))])).values().next().value;
  const targetId = parent.id;
  if (await isRepeated('Comment', { createdBy: user.id, targetId, content })) fail(CODE.REPEATED, 'repeated submission');
  const root = type === TYPE.COMMENT ? { id: parent.get('rootId'), type: parent.get('rootType') } : { id: parent.id, type };
  let attachments = [];
  if (p.attachment && p.attachment.id) {
    const att = await targetOf(Number(p.attachment.type), p.attachment.id);
    const title = att ? att.get('title') || att.get('excerpt') || plainText(att.get('content')).slice(0, 60) : '';
    attachments = [{ id: String(p.attachment.id), type: Number(p.attachment.type) || 0, title }];
  }
  const c = new Parse.Object('Comment').set(clean({
    targetId, targetType: type, rootId: root.id, rootType: root.type, content, createdBy: user.id, status: LIVE,
    likedNum: 0, replyNum: 0, attachments, replyToId: replyTo && replyTo.id, replyToUserId: replyToUser && replyToUser.id,
  }));
  await c.save(null, M);
  if (type === TYPE.COMMENT) await bump(parent, 'replyNum');
  const rootObj = await targetOf(root.type, root.id);
  if (rootObj) await bump(rootObj, 'commentedNum');
  const rootTitle = rootObj ? rootObj.get('title') || rootObj.get('excerpt') || '' : '';
  const fields = { targetId: c.id, targetType: TYPE.COMMENT, srcId: root.id, srcType: root.type,
    srcCreatedBy: rootObj && rootObj.get('createdBy'), content };
  if (type === TYPE.COMMENT) {
    await notify(c.get('replyToUserId') || parent.get('createdBy'), user,
      { ...fields, activityType: ACT.REPLY, parentCommentId: parent.id, title: parent.get('content') });
  } else {
    await notify(parent.get('createdBy'), user, { ...fields, activityType: ACT.COMMENT, title: rootTitle });
  }
  const users = await usersByIds([user.id, c.get('replyToUserId')]);
  return ok(commentJSON(c, users, NO_FLAGS), { [TYPE.COMMENT]: [commentJSON(c, users, NO_FLAGS)] });
}, { login: true });

define('comment-delete', async (p, user) => {
  const c = await getObj('Comment', p.commentId);
  if (!c || c.get('status') === DELETED) fail(CODE.NOT_FOUND, 'comment not found');
  if (c.get('createdBy') !== user.id) fail(CODE.NO_PERMISSION, 'not your comment');
  await c.set('status', DELETED).save(null, M);
  if (c.get('targetType') === TYPE.COMMENT) {
    const parent = await getObj('Comment', c.get('targetId'));
    if (parent) await bump(parent, 'replyNum', -1);
  }
  const rootObj = await targetOf(c.get('rootType'), c.get('rootId'));
  if (rootObj && num(rootObj, 'commentedNum') > 0) await bump(rootObj, 'commentedNum', -1);
  return ok(c.id);
}, { login: true });

// ---- likes, shares, reports --------------------------------------------------------------------------------------------
define('act-like', async (p, user) => {
  const type = Number(p.targetType);
  const target = await targetOf(type, p.targetId);
  if (!target || target.get('status') === DELETED) fail(CODE.NOT_FOUND, 'target not found');
  const mine = () => new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.LIKE).equalTo('targetId', target.id);
  const existing = await mine().find(M);
  const like = Number(p.type) !== ACT.UNLIKE;
  const question = type === TYPE.ANSWER ? await getObj('Question', target.get('questionId')) : undefined;
  if (like && !existing.length) {
    await new Parse.Object('Activity').set({ type: ACT.LIKE, createdBy: user.id, targetId: target.id, targetType: type,
      targetUserId: target.get('createdBy') }).save(null, M);
    await bump(target, 'likedNum');
    if (question) await bump(question, 'likedAnswerNum');
    const src = type === TYPE.COMMENT ? { srcId: target.get('rootId'), srcType: target.get('rootType') } : { srcId: target.id, srcType: type };
    const title = type === TYPE.QUESTION ? target.get('title') : type === TYPE.ANSWER ? (question ? question.get('title') : '') : target.get('content');
    await notify(target.get('createdBy'), user, { activityType: ACT.LIKE, targetId: target.id, targetType: type, ...src,
      srcCreatedBy: target.get('createdBy'), title, content: type === TYPE.ANSWER ? target.get('excerpt') : '' });
  } else if (!like && existing.length) {
    await Parse.Object.destroyAll(existing, M);
    await bump(target, 'likedNum', -existing.length);
    if (question) await bump(question, 'likedAnswerNum', -existing.length);
    const notes = await new Parse.Query('Inbox').equalTo('from', user.id).equalTo('activityType', ACT.LIKE).equalTo('targetId', target.id).find(M);
    await Parse.Object.destroyAll(notes, M);
  }
  return ok({ isLiked: like, likedNum: num(target, 'likedNum') });
}, { login: true });

define('act-out-share', async (p, user) => {
  const type = Number(p.targetType);
  const target = await targetOf(type, p.targetId);
  if (!target) fail(CODE.NOT_FOUND, 'target not found');
  await new Parse.Object('Activity').set(clean({ type: ACT.SHARE, createdBy: user && user.id, targetId: target.id, targetType: type,
    app: p.app })).save(null, M);
  await bump(target, 'outSharedNum');
  return ok(num(target, 'outSharedNum'));
});

define('act-report', async (p, user) => {
  const type = Number(p.targetType);
  const target = await targetOf(type, p.targetId);
  if (!target) fail(CODE.NOT_FOUND, 'target not found');
  const done = await new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.REPORT).equalTo('targetId', target.id).first(M);
  if (!done) {
    await new Parse.Object('Activity').set({ type: ACT.REPORT, createdBy: user.id, targetId: target.id, targetType: type,
      targetUserId: target.get('createdBy') }).save(null, M);
    await bump(target, 'reportedNum');
  }
  return ok(true);
}, { login: true });

// ---- feedback, recommends ---------------------------------------------------------------------------------------------
define('feedback-add', async (p, user) => {
  const content = String(p.content || '').trim();
  if (!content) fail(CODE.BAD_PARAMS, 'content is empty');
  const who = user ? { userId: user.id } : { device: String(p.device || '') };
  if (await isRepeated('Feedback', { ...who, content })) fail(CODE.REPEATED, 'repeated submission');
  const today = await new Parse.Query('Feedback').equalTo(...Object.entries(who)[0])
    .greaterThan('createdAt', new Date(Date.now() - 24 * 3600 * 1000)).count(M);
  if (today >= 5) fail(CODE.FEEDBACK_LIMIT, 'too many feedbacks today');
  if (tooManyIdentical(content) || (await violates(content))) fail(CODE.IDENTICAL_CHARS, 'illegal feedback content');
  const f = new Parse.Object('Feedback').set(clean({ ...who, device: p.device, content, appId: p.appId, type: Number(p.type) || 0, version: p.version }));
  await f.save(null, M);
  return ok(f.id);
});

define('fetchRecommends', async (p) => {
  const rows = await new Parse.Query('AppRecommend').equalTo('hostAppId', p.appId || '').ascending('index').limit(100).find(M);
  return ok(rows.map((r) => ({
    objectId: r.id, title: r.get('title') || '', index: num(r, 'index'), appId: r.get('appId') || '',
    androidAppId: r.get('androidAppId') || '', appStoreAppId: r.get('appStoreAppId') || '',
  })));
});

// ---- search ---------------------------------------------------------------------------------------------------------
define('search-question', async (p) => {
  const keyword = String(p.keyword || p.keyw || p.searchString || p.text || '').trim();
  const pg = paging(p, 20);
  const found = (await searchQuestions(keyword)).slice(pg.skip, pg.skip + pg.limit);
  await Promise.all(found.map((q) => bump(q, 'searchedNum')));
  const authors = await usersByIds(found.map((q) => q.get('createdBy')));
  return ok({
    searchResult: found.map((q) => searchItem(q, authors.get(q.get('createdBy')))),
    result: found.map((q) => questionJSON(q)),
    keyword,
  });
});

define('search-circle', async (p) => {
  const keyword = String(p.keyw || p.keyword || '').trim();
  const types = Array.isArray(p.types) ? p.types.map(Number) : [TYPE.QUESTION];
  const pg = paging(p, 20);
  const found = types.includes(TYPE.QUESTION) ? (await searchQuestions(keyword)).slice(pg.skip, pg.skip + pg.limit) : [];
  const authors = await usersByIds(found.map((q) => q.get('createdBy')));
  return ok(found.map((q) => searchItem(q, authors.get(q.get('createdBy')))), {
    [TYPE.USER]: [...authors.values()].map(userJSON),
    keyword,
  });
});

// ---- inbox ----------------------------------------------------------------------------------------------------------
const MESSAGE_TYPES = [ACT.COMMENT, ACT.QUESTION, ACT.ANSWER, ACT.REPLY, ACT.ASK_TO_ME];
const unread = (userId, types) => new Parse.Query('Inbox').equalTo('to', userId).equalTo('isRead', false).containedIn('activityType', types);

define('inbox-home', async (p, user) => {
  const pg = paging(p, 20);
  const rows = await new Parse.Query('Inbox').equalTo('to', user.id).containedIn('activityType', MESSAGE_TYPES)
    .descending('createdAt').skip(pg.skip).limit(pg.limit).find(M);
  const users = await usersByIds(rows.map((n) => n.get('from')));
  const fl = await flagsFor(user, rows.map((n) => n.get('targetId')));
  const [likedNum, collectedNum] = await Promise.all([unread(user.id, [ACT.LIKE]).count(M), unread(user.id, [ACT.FAV]).count(M)]);
  return ok(rows.map((n) => {
    const from = users.get(n.get('from'));
    return {
      user: from ? { objectId: from.id, name: from.get('name') || '', vTag: from.get('vTag') || '', imgVer_a: from.get('imgVer_a') || 0 } : { objectId: n.get('from') },
      content: n.get('content') || '',
      title: n.get('title') || '',
      targetType: n.get('targetType'),
      targetId: n.get('targetId'),
      parentCommentId: n.get('parentCommentId') || '',
      activityType: n.get('activityType'),
      srcType: n.get('srcType'),
      srcId: n.get('srcId'),
      srcCreatedBy: n.get('srcCreatedBy') || '',
      srcUserId: n.get('srcCreatedBy') || '',
      createdAt: iso(n.createdAt),
      isLiked: fl.liked.has(n.get('targetId')),
    };
  }), { likedNum, collectedNum });
}, { login: true });

// Likes (31) or favourites (61) of the user's things, one entry per target: {target: {..., actAt, actNum}, users}.
define('inbox-listLikedOrCollected', async (p, user) => {
  const pg = paging(p, 20);
  const rows = await new Parse.Query('Inbox').equalTo('to', user.id).equalTo('activityType', Number(p.activityType) || ACT.LIKE)
    .descending('createdAt').limit(1000).find(M);
  const groups = new Map();
  for (const n of rows) {
    const g = groups.get(n.get('targetId')) || groups.set(n.get('targetId'), { n, from: [] }).get(n.get('targetId'));
    g.from.push(n.get('from'));
  }
  const page = [...groups.values()].slice(pg.skip, pg.skip + pg.limit);
  const users = await usersByIds(page.flatMap((g) => g.from.slice(0, 3)));
  const list = page.map(({ n, from }) => ({
    target: { targetId: n.get('targetId'), targetType: n.get('targetType'), srcId: n.get('srcId'), srcType: n.get('srcType'),
      title: n.get('title') || '', actAt: iso(n.createdAt), actNum: from.length },
    users: from.slice(0, 3).map((id) => users.get(id)).filter(Boolean).map(userJSON),
  }));
  return ok(list, { list, count: groups.size, page: pg.page, limit: pg.limit });
}, { login: true });

define('inbox-listLikedOrCollectedUsers', async (p, user) => {
  const pg = paging(p, 20);
  const acts = await new Parse.Query('Activity').equalTo('type', Number(p.activityType) || ACT.LIKE).equalTo('targetId', p.targetId || '')
    .descending('createdAt').skip(pg.skip).limit(pg.limit).find(M);
  const users = await usersByIds(acts.map((a) => a.get('createdBy')));
  return ok(acts.map((a) => users.get(a.get('createdBy'))).filter(Boolean).map(userJSON));
}, { login: true });

// details: [{activityType, srcTypes: ["431", ...]}] -> marks those notifications read; result {activityType: {srcType: n}}.
define('inbox-read', async (p, user) => {
  const result = {};
  for (const d of Array.isArray(p.details) ? p.details : []) {
    const q = unread(user.id, [Number(d.activityType)]);
    if (Array.isArray(d.srcTypes) && d.srcTypes.length) q.containedIn('srcType', d.srcTypes.map(Number));
    const rows = await q.findAll(M);
    rows.forEach((n) => n.set('isRead', true));
    await Parse.Object.saveAll(rows, M);
    const counts = (result[d.activityType] = {});
    for (const t of d.srcTypes || rows.map((n) => String(n.get('srcType')))) counts[t] = rows.filter((n) => String(n.get('srcType')) === String(t)).length;
  }
  return ok(result);
}, { login: true });

define('inbox-getUnreadNum', async (p, user) => {
  const last = await unread(user.id, MESSAGE_TYPES).descending('createdAt').first(M);
  const lastUser = last && (await usersByIds([last.get('from')])).get(last.get('from'));
  const counts = {
    notification: clean({ count: await unread(user.id, MESSAGE_TYPES).count(M), lastCreatedBy: lastUser && userJSON(lastUser) }),
    likedNum: await unread(user.id, [ACT.LIKE]).count(M),
  };
  return ok(counts, counts);
}, { login: true });
